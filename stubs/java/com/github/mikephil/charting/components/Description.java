package com.github.mikephil.charting.components;

import com.github.mikephil.charting.components.ComponentBase;

public class Description
extends ComponentBase {
}
