// Stand-in for MPAndroidChart's Highlight (not served by any registry): the reports only clear highlights.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
