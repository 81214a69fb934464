// Stand-in for ImagePicker's ImageItem (not served by any registry).
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
}
