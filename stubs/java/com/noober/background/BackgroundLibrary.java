// Stand-in for noober BackgroundLibrary (not served). The BL* views
// build their background from their own bl_ layout attributes (solid colour, corner radius, stroke)
// through setBackground(View, AttributeSet); inject() adds no inflater factory, so plain views keep
// the background their layout gives them.
package com.noober.background;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundLibrary {
    /**
     * Does nothing in this stub, unlike the library's inject, which installs a layout inflater
     * factory so bl_ attributes work on any view.
     */
    public static void inject(Context context) {
    }

    public static void setBackground(View view, AttributeSet attrs) {
        if (attrs == null) return;
        GradientDrawable shape = null;
        int strokeWidth = 0, strokeColor = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (!name.startsWith("bl_")) continue;
            if (shape == null) shape = new GradientDrawable();
            TypedArray value = view.getContext().obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
            if (name.equals("bl_solid_color")) shape.setColor(value.getColor(0, 0));
            if (name.equals("bl_corners_radius")) shape.setCornerRadius(value.getDimension(0, 0));
            if (name.equals("bl_stroke_width")) strokeWidth = value.getDimensionPixelSize(0, 0);
            if (name.equals("bl_stroke_color")) strokeColor = value.getColor(0, 0);
            value.recycle();
        }
        if (shape == null) return;
        shape.setStroke(strokeWidth, strokeColor);
        view.setBackground(shape);
    }
}
