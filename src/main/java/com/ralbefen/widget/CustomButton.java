/*
 * Styles an AppCompat button by building a StateListDrawable background and, optionally, a
 * ColorStateList text colour. The constructors read custom XML attributes once through
 * setAttributeSet. The public setBackGround overloads, setBackGroundColorInt and setBgDrawable
 * later replace that background at runtime. Each of them stores its selector in a shared field,
 * and radius is shared too, so setEnabled and setClickEnabled can put back the last selector when
 * enabling, or draw a flat or rounded disabled colour when disabling. A flag read from XML decides
 * whether the alternate look of the XML background is tied to the selected state or to the pressed
 * state.
 */
package com.ralbefen.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.ralbefen.R;
import com.ralbefen.utils.DensityUtils;

/**
 Button
 */

public class CustomButton extends AppCompatButton {

    private Drawable drawable;
    /**
     * Read once from XML. When true, the alternate look of the XML background and of setBgDrawable
     * is keyed to state_selected; otherwise it is keyed to state_pressed.
     */
    private boolean isSelected;
    /**
     * Corner radius in pixels shared by the uniform-radius paths; it also decides whether the
     * disabled background is rounded. A negative radius passed to the setBackGround overloads
     * keeps this value.
     */
    private int radius;
    /**
     * Last background built here; setEnabled(true) and setClickEnabled(true) apply it again after
     * a disabled look replaced it.
     */
    private StateListDrawable selector;
    /**
     * Stroke width in pixels used by every stroke in this class; setAttributeSet overwrites it
     * from XML.
     */
    private int strokeWidth = 2; //默认

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributeSet(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributeSet(context, attrs);
    }

    /**
     * Reads every attribute first and recycles the TypedArray before building drawables, because
     * the array must not be used after recycle. It then takes one of two paths: a pair of
     * drawables from XML, or GradientDrawables built from colours, radii and strokes.
     */
    private void setAttributeSet(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButton);
        // A colour of 0 (fully transparent) is treated as "not set" throughout this method.
        int bgColor = typedArray.getColor(R.styleable.CustomButton_bgColor, 0x0);
        int bg_selected_color = typedArray.getColor(R.styleable.CustomButton_bg_selected_color, 0x0);
        int strokeColor = typedArray.getColor(R.styleable.CustomButton_stroke_color, 0x0);
        // getDimension returns pixels, and the cast truncates, e.g. 4.6px becomes 4.
        radius = (int) typedArray.getDimension(R.styleable.CustomButton_radius, 0);
        int topLeftRadius = (int) typedArray.getDimension(R.styleable.CustomButton_topLeftRadius, 0);
        int bottomLeftRadius = (int) typedArray.getDimension(R.styleable.CustomButton_bottomLeftRadius, 0);
        int topRightRadius = (int) typedArray.getDimension(R.styleable.CustomButton_topRightRadius, 0);
        int bottomRightRadius = (int) typedArray.getDimension(R.styleable.CustomButton_bottomRightRadius, 0);

        Drawable bgDrawable = typedArray.getDrawable(R.styleable.CustomButton_bgDrawable);
        Drawable drawable_selected = typedArray.getDrawable(R.styleable.CustomButton_drawable_selected);
        isSelected = typedArray.getBoolean(R.styleable.CustomButton_isSelected, false);

        int textColor = typedArray.getColor(R.styleable.CustomButton_textColor_normal, 0x0);
        int textColor_selected = typedArray.getColor(R.styleable.CustomButton_textColor_selected, 0x0);
        // Read unconditionally, so the width used later is this attribute's value (0 when absent)
        // unless the rule below raises it.
        strokeWidth = (int) typedArray.getDimension(R.styleable.CustomButton_stroke_width, 0);

        //如果设置了strokeColor,而没有设置strokeWidth，给一个默认值
        if (strokeColor != 0x0 && strokeWidth == 0) {
            strokeWidth = DensityUtils.dp2px(context, 1);
        }

        // The per-state stroke colours take priority; stroke_color only fills in for whichever of
        // them is unset.
        int strokeColor_normal = typedArray.getColor(R.styleable.CustomButton_strokeColor_normal, 0x0);
        int strokeColor_selected = typedArray.getColor(R.styleable.CustomButton_strokeColor_selected, 0x0);

        typedArray.recycle();

        selector = new StateListDrawable();

        // Both drawables must be given for this path. If only one is given, the colour-based path
        // below runs and that drawable is ignored.
        if (null != bgDrawable && null != drawable_selected) {
            if (isSelected) {
                selector.addState(new int[]{android.R.attr.state_selected}, drawable_selected);
            } else {
                selector.addState(new int[]{android.R.attr.state_pressed}, drawable_selected);
            }
            // Added last because a StateListDrawable uses the first entry whose states match, and
            // an empty state set matches everything; if it were added first it would hide the
            // alternate drawable.
            selector.addState(new int[]{}, bgDrawable);
            setBackgroundDrawable(selector);
        } else {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(bgColor);

            // A uniform radius wins over per-corner radii. Per-corner radii are used only when
            // radius is 0 and at least one corner is non-zero.
            if (radius != 0) {
                bg.setCornerRadius(radius);
            } else if (!(topLeftRadius == 0 && bottomLeftRadius == 0 && topRightRadius == 0 && bottomRightRadius == 0)) {
                // setCornerRadii takes x,y radius pairs in the order top-left, top-right,
                // bottom-right, bottom-left, e.g. topLeft 8 with the rest 0 gives
                // {8,8,0,0,0,0,0,0}.
                float[] rids = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
                bg.setCornerRadii(rids);
            }

            if (strokeColor_normal != 0x0) {
                // A stroke is set in both branches on this path; with width 0 or colour 0 it draws
                // nothing visible.
                bg.setStroke(strokeWidth, strokeColor_normal);
            } else {
                bg.setStroke(strokeWidth, strokeColor);
            }

            // The alternate state drawable is built only when a selected fill or selected stroke
            // colour is given. Otherwise the selector holds only the default entry, and the
            // background has no pressed or selected look.
            if (bg_selected_color != 0x0 || strokeColor_selected != 0x0) {
                GradientDrawable bg_selected = new GradientDrawable();
                // May be 0 when only strokeColor_selected was set, which leaves a transparent fill
                // inside a coloured border.
                bg_selected.setColor(bg_selected_color);

                //按下状态圆角属
                if (radius != 0) {
                    bg_selected.setCornerRadius(radius);
                } else if (!(topLeftRadius == 0 && bottomLeftRadius == 0 && topRightRadius == 0 && bottomRightRadius == 0)) {
                    float[] rids = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
                    bg_selected.setCornerRadii(rids);
                }

                if (strokeColor_selected != 0x0) {
                    bg_selected.setStroke(strokeWidth, strokeColor_selected);
                } else {
                    bg_selected.setStroke(strokeWidth, strokeColor);
                }

                if (isSelected) {
                    selector.addState(new int[]{android.R.attr.state_selected}, bg_selected);
                } else {
                    selector.addState(new int[]{android.R.attr.state_pressed}, bg_selected);
                }
            }
            // The default entry goes after any state entry, for the first-match rule of
            // StateListDrawable.
            selector.addState(new int[]{}, bg);
            setBackgroundDrawable(selector);

            // Text colours are applied only on this colour-based path and only when both are
            // non-zero; otherwise the text keeps the colour its style gave it.
            if (textColor != 0x0 && textColor_selected != 0x0) {
                // Entries are matched in order, so selected wins over pressed. A button both
                // selected and pressed uses textColor_selected, and one in neither state falls
                // through to the empty set and textColor.
                int[][] states = new int[3][1];
                states[0] = new int[]{android.R.attr.state_selected};
                states[1] = new int[]{android.R.attr.state_pressed};
                states[2] = new int[]{};
                ColorStateList mColorStateList = new ColorStateList(states,
                        new int[]{textColor_selected, textColor_selected, textColor});
                setTextColor(mColorStateList);
            }
        }
    }
    /**
     * 自定义设置圆角边线
     */
    public void setBackGround(int bg_color, int bg_selected_color, int strokeColor, int strokeColor_selected, int radius, boolean isSelected) {
        // All four colour arguments are colour resource ids resolved through
        // ContextCompat.getColor, not colour values.
        int normal_bg_color = ContextCompat.getColor(this.getContext(), bg_color);
        int selected_bg_color = ContextCompat.getColor(this.getContext(), bg_selected_color);
        int normal_stroke_color = ContextCompat.getColor(this.getContext(), strokeColor);
        int selected_stroke_color = ContextCompat.getColor(this.getContext(), strokeColor_selected);

        selector = new StateListDrawable();
        GradientDrawable bottomDrawable = new GradientDrawable();
        bottomDrawable.setColor(normal_bg_color);
        GradientDrawable topDrawable = new GradientDrawable();
        topDrawable.setColor(selected_bg_color);
        // A negative radius keeps the stored radius, e.g. -1 with a stored 12 gives both drawables
        // 12. A non-negative one also replaces the stored value for later calls and for
        // setEnabled(false).
        if (radius < 0) {
            bottomDrawable.setCornerRadius(this.radius);
            topDrawable.setCornerRadius(this.radius);
        } else {
            this.radius = radius;
            bottomDrawable.setCornerRadius(this.radius);
            topDrawable.setCornerRadius(this.radius);
        }
        // The border is drawn only when both resolved colours are non-zero, so a transparent
        // colour resource for either one drops the border from both states.
        if (normal_stroke_color != 0x0 && selected_stroke_color != 0x0) {
            bottomDrawable.setStroke(strokeWidth, normal_stroke_color);
            topDrawable.setStroke(strokeWidth, selected_stroke_color);
        }
        // With isSelected true, the alternate drawable serves both the selected and the pressed
        // state; either way, pressed is covered.
        if (isSelected) {
            selector.addState(new int[]{android.R.attr.state_selected}, topDrawable);
            selector.addState(new int[]{android.R.attr.state_pressed}, topDrawable);
        } else {
            selector.addState(new int[]{android.R.attr.state_pressed}, topDrawable);
        }

        selector.addState(new int[]{}, bottomDrawable);
        setBackgroundDrawable(selector);
    }

    /**
     * 自定义设置圆角边线
     */
    public void setBackGround(int bg_color, int bg_selected_color, int strokeColor, int radius, boolean isSelected) {
        // Here a single stroke colour resource is used for both states.
        int normal_bg_color = ContextCompat.getColor(this.getContext(), bg_color);
        int selected_bg_color = ContextCompat.getColor(this.getContext(), bg_selected_color);
        int normal_stroke_color = ContextCompat.getColor(this.getContext(), strokeColor);
        selector = new StateListDrawable();
        GradientDrawable bottomDrawable = new GradientDrawable();
        bottomDrawable.setColor(normal_bg_color);
        GradientDrawable topDrawable = new GradientDrawable();
        topDrawable.setColor(selected_bg_color);
        if (radius < 0) {
            bottomDrawable.setCornerRadius(this.radius);
            topDrawable.setCornerRadius(this.radius);
        } else {
            this.radius = radius;
            bottomDrawable.setCornerRadius(this.radius);
            topDrawable.setCornerRadius(this.radius);
        }
        if (normal_stroke_color != 0x0) {
            bottomDrawable.setStroke(strokeWidth, normal_stroke_color);
            topDrawable.setStroke(strokeWidth, normal_stroke_color);
        }
        if (isSelected) {
            selector.addState(new int[]{android.R.attr.state_selected}, topDrawable);
            selector.addState(new int[]{android.R.attr.state_pressed}, topDrawable);
        } else {
            selector.addState(new int[]{android.R.attr.state_pressed}, topDrawable);
        }

        selector.addState(new int[]{}, bottomDrawable);
        setBackgroundDrawable(selector);
    }

    /**
     * 自定义设置圆角边
     */
    public void setBackGround(int bg_color, int bg_selected_color, int radius, boolean isSelected) {
        // Sets fills only and no stroke, so a border from an earlier background is gone once this
        // selector replaces it.
        int normal_bg_color = ContextCompat.getColor(this.getContext(), bg_color);
        int selected_bg_color = ContextCompat.getColor(this.getContext(), bg_selected_color);
        selector = new StateListDrawable();
        GradientDrawable bottomDrawable = new GradientDrawable();
        bottomDrawable.setColor(normal_bg_color);
        GradientDrawable topDrawable = new GradientDrawable();
        topDrawable.setColor(selected_bg_color);
        if (radius < 0) {
            bottomDrawable.setCornerRadius(this.radius);
            topDrawable.setCornerRadius(this.radius);
        } else {
            this.radius = radius;
            bottomDrawable.setCornerRadius(this.radius);
            topDrawable.setCornerRadius(this.radius);
        }
        if (isSelected) {
            selector.addState(new int[]{android.R.attr.state_selected}, topDrawable);
            selector.addState(new int[]{android.R.attr.state_pressed}, topDrawable);
        } else {
            selector.addState(new int[]{android.R.attr.state_pressed}, topDrawable);
        }

        selector.addState(new int[]{}, bottomDrawable);
        setBackgroundDrawable(selector);
    }

    /**
     * Takes colour strings rather than resource ids. Color.parseColor accepts forms such as
     * "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for text it cannot parse.
     */
    public void setBackGroundColorInt(String bg_color, String bg_selected_color, int radius, boolean isSelected) {
        selector = new StateListDrawable();
        GradientDrawable bottomDrawable = new GradientDrawable();
        int normalcolor = Color.parseColor(bg_color);
        bottomDrawable.setColor(normalcolor);
        GradientDrawable topDrawable = new GradientDrawable();
        int pressedcolor = Color.parseColor(bg_selected_color);
        topDrawable.setColor(pressedcolor);
        // Same radius rule as the setBackGround overloads: a negative value keeps the stored
        // radius.
        if (radius >= 0) {
            this.radius = radius;
        }
        bottomDrawable.setCornerRadius(this.radius);
        topDrawable.setCornerRadius(this.radius);
        if (isSelected) {
            selector.addState(new int[]{android.R.attr.state_selected}, topDrawable);
            selector.addState(new int[]{android.R.attr.state_pressed}, topDrawable);
        } else {
            selector.addState(new int[]{android.R.attr.state_pressed}, topDrawable);
        }

        selector.addState(new int[]{}, bottomDrawable);

        setBackgroundDrawable(selector);
    }

    /**
     * 自定义设置圆角边
     */
    public void setBackGround(int bg_color, int bg_selected_color, int topleftRadius, int bottomLeftRadius, int topRightRadius, int bottomRightRadius, boolean isSelected) {
        // Per-corner radii here never update the stored radius, so setEnabled(false) still uses
        // whatever uniform radius was stored before.
        int normal_bg_color = ContextCompat.getColor(this.getContext(), bg_color);
        int selected_bg_color = ContextCompat.getColor(this.getContext(), bg_selected_color);
        selector = new StateListDrawable();
        GradientDrawable bottomDrawable = new GradientDrawable();
        bottomDrawable.setColor(normal_bg_color);
        GradientDrawable topDrawable = new GradientDrawable();
        topDrawable.setColor(selected_bg_color);

        // When all four radii are 0, both drawables stay square.
        if (!(topleftRadius == 0 && bottomLeftRadius == 0 && topRightRadius == 0 && bottomRightRadius == 0)) {
            float[] rids = {topleftRadius, topleftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            bottomDrawable.setCornerRadii(rids);
            float[] rids1 = {topleftRadius, topleftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            topDrawable.setCornerRadii(rids1);
        }
        if (isSelected) {
            selector.addState(new int[]{android.R.attr.state_selected}, topDrawable);
            selector.addState(new int[]{android.R.attr.state_pressed}, topDrawable);
        } else {
            selector.addState(new int[]{android.R.attr.state_pressed}, topDrawable);
        }

        selector.addState(new int[]{}, bottomDrawable);
        setBackgroundDrawable(selector);
    }

    /**
     * Reuses the isSelected flag read from XML to choose state_selected or state_pressed for the
     * alternate drawable.
     */
    public void setBgDrawable(Drawable bgDrawable, Drawable drawable_selected) {
        selector = new StateListDrawable();

        // When either drawable is null the background is left unchanged. The field still holds the
        // new empty selector, which a later setEnabled(true) or setClickEnabled(true) applies.
        if (null != bgDrawable && null != drawable_selected) {
            if (isSelected) {
                selector.addState(new int[]{android.R.attr.state_selected}, drawable_selected);
            } else {
                selector.addState(new int[]{android.R.attr.state_pressed}, drawable_selected);
            }
            selector.addState(new int[]{}, bgDrawable);
            setBackgroundDrawable(selector);
        }
    }

    /**
     * Both arguments are colour resource ids. States are matched in the same order as the XML text
     * colours: selected, then pressed, then default.
     */
    public void setTextColor(int textColorNormal, int selectColor) {
        int textColor_normal = ContextCompat.getColor(this.getContext(), textColorNormal);
        int textColor_selected = ContextCompat.getColor(this.getContext(), selectColor);

        int[][] states = new int[3][1];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{android.R.attr.state_pressed};
        states[2] = new int[]{};
        ColorStateList mColorStateList = new ColorStateList(states, new int[]{
                textColor_selected, textColor_selected, textColor_normal});
        setTextColor(mColorStateList);
    }

    /**
     * Changes only the background here; setClickEnabled is the variant that also updates the
     * enabled state through the superclass.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            // The constructor always sets the selector field, so enabling applies the last
            // selector built.
            if (selector != null) {
                setBackgroundDrawable(selector);
            } else {
                setBackgroundDrawable(drawable);
            }
        } else {
            // The disabled look uses the stored uniform radius. With radius 0, including after
            // only per-corner radii were set, a flat colour fills the bounds.
            if (radius != 0) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(ContextCompat.getColor(getContext(), R.color.float_window_chat_bg));
                gradientDrawable.setCornerRadius(radius);
                setBackgroundDrawable(gradientDrawable);
            } else {
                int normalcolor = ContextCompat.getColor(getContext(), R.color.float_window_chat_bg);
                setBackgroundColor(normalcolor);
            }
        }
    }

    /**
     * Does the same background swap as setEnabled, then updates the enabled state.
     */
    public void setClickEnabled(boolean clickEnabled) {
        if (clickEnabled) {
            if (selector != null) {
                setBackgroundDrawable(selector);
            } else {
                setBackgroundDrawable(drawable);
            }
        } else {
            if (radius != 0) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(ContextCompat.getColor(getContext(), R.color.float_window_chat_bg));
                gradientDrawable.setCornerRadius(radius);
                setBackgroundDrawable(gradientDrawable);
            } else {
                int normalcolor = ContextCompat.getColor(getContext(), R.color.float_window_chat_bg);
                setBackgroundColor(normalcolor);
            }
        }
        super.setEnabled(clickEnabled);
    }

    /**
     * Changes the enabled state without touching the background, so the current look stays.
     */
    public void setJustEnabled(boolean clickEnabled) {
        super.setEnabled(clickEnabled);
    }
}
