/*
 * Builds pressed, focused and default backgrounds as vertical gradients for a list position.
 * Position 1 rounds the top corners, 3 the bottom, and 2 none. Any other value except 0 rounds all
 * four, while 0 gives a shape with no stroke or rounding. Each state's color pair feeds both the
 * gradient and the bottom bar drawn by BorderGradientDrawable.
 */
package com.cytero.sh.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class GradientDrawableFactory extends DrawableFactory {

    public GradientDrawableFactory(Context context) {
        super(context);
    }

    private Drawable createGradientDrawable(int state, int pos) {

        BorderGradientDrawable background = new BorderGradientDrawable(this,
                context, pos, state);
        background.setGradientType(GradientDrawable.LINEAR_GRADIENT);


        // Position 0 keeps the plain shape, so only the other positions get the 1dp light gray
        // stroke and corner radii.
        if (pos != 0) {

            background.setStroke(DensityUtils.dpToPx(
                    context.getResources(), 1),
                    0xffd3d3d3);


            background.setCornerRadii(getCornerRadii(pos, DensityUtils.dpToPx(
                    context.getResources(), 8)));
        }

        return background;
    }


    /**
     * Returns two colors per state: pressed and focused each get a blue pair, and any other state,
     * including state_empty, gets white and a light gray.
     */
    static int[] getStateColors(int state){
        int[] colors = new int[2];

        switch (state) {
            case android.R.attr.state_pressed:
                colors[0] = 0xff2261de;
                colors[1] = 0xff86bff0;
                break;
            case android.R.attr.state_focused:
                colors[0] = 0xff6e94e8;
                colors[1] = 0xff2261de;
                break;
            default:
                colors[0] = 0xffffffff;
                colors[1] = 0xfff5f5f5;
        }

        return colors;
    }

    static int[] getGradientColors(int state, int pos){

        int[] colors = getStateColors(state);

        int[] gradient;

        // Example: pressed at position 1 runs from 0xff2261de at the top to 0xff86bff0 at the
        // bottom. Position 3 reverses that, and 2 and other values use three stops mirrored around
        // the middle.
        switch (pos) {
            case 0:
                gradient = new int[] { colors[1], colors[1] };
                break;
            case 1:
                gradient = new int[] { colors[0], colors[1] };
                break;
            case 2:
                gradient = new int[] { colors[1], colors[0], colors[1] };
                break;
            case 3:
                gradient = new int[] { colors[1], colors[0] };
                break;
            default:
                gradient = new int[] { colors[0], colors[1], colors[0] };

        }

        return gradient;

    }

    private static float[] getCornerRadii(int pos, int radius){
        float[] cornerRadii;

        // The array holds x and y radii for the top-left, top-right, bottom-right and bottom-left
        // corners in that order. With an 8dp radius, position 1 fills only the first four entries
        // and so rounds just the top.
        switch (pos) {
            case 1:
                cornerRadii = new float[]{radius,radius,radius,radius,0,0,0,0};
                break;
            case 2:
                cornerRadii = new float[]{0,0,0,0,0,0,0,0};
                break;
            case 3:
                cornerRadii = new float[]{0,0,0,0,radius,radius,radius,radius};
                break;
            default:
                cornerRadii = new float[]{radius,radius,radius,radius,radius,radius,radius,radius};
        }

        return cornerRadii;
    }

    @Override
    public Drawable createDrawable(int pos) {
        StateListDrawable states = new StateListDrawable();

        // Entries are matched in order, so the catch-all empty state must stay last.
        states.addState(new int[]{android.R.attr.state_pressed,},
                createGradientDrawable(android.R.attr.state_pressed, pos));
        states.addState(new int[]{android.R.attr.state_focused},
                createGradientDrawable(android.R.attr.state_focused, pos));
        states.addState(new int[]{},
                createGradientDrawable(android.R.attr.state_empty, pos));

        states.mutate();
        return states;
    }
}
