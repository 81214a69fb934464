// Stand-in for MPAndroidChart's Description (not served by any registry): only switched off by the reports.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
