/*
 * Draws the view's picture as a rounded-corner square as wide as the view, with an optional
 * stroked border. onDraw gets a bitmap from getBitmapResource, crops it to a square from the
 * top-left corner, scales it to the view width, masks it with a rounded rectangle and then strokes
 * the border using getBorderPaint. setBitmap, setBorderColor and setBorderWidth only store values,
 * which take effect on the next draw.
 */
package com.ixlefen.videocall.randomvideocalls.Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class SquareImageView extends ImageView {

    /**
     * When set, this is drawn instead of the view's drawable.
     */
    public Bitmap bitmap;
    public int borderColor;
    public int borderWidth;

    /**
     * When true, onDraw skips the border stroke and draws only the masked picture.
     */
    public boolean borderDisabled=false;

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    private Bitmap getBitmapResource() {
        // A bitmap from setBitmap wins over the drawable. Without one, null comes back when there
        // is no drawable or the view has not been laid out yet, and onDraw then draws nothing.
        if (bitmap == null) {
            Drawable drawable = getDrawable();
            if (drawable == null) {
                return null;
            }
            if (getWidth() == 0 || getHeight() == 0) {
                return null;
            }
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return bitmap;
    }

    private Paint getBorderPaint() {
        Paint paint = new Paint();
        // Zero counts as unset for both values: a zero color gives white and a zero width gives a
        // 5 px stroke.
        if (borderColor != 0) {
            paint.setColor(borderColor);
        } else {
            paint.setColor(Color.WHITE);
        }
        if (borderWidth != 0) {
            paint.setStrokeWidth(borderWidth);
        } else {
            paint.setStrokeWidth(5.0f);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        return paint;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap b = getBitmapResource();
        if (b != null) {

            // The mutable ARGB_8888 copy is the one that gets cropped and scaled, so the source
            // bitmap is left as it is.
            Bitmap b2 = b.copy(Bitmap.Config.ARGB_8888, true);
            final int width = getWidth();

            // CROP
            if (b2.getWidth() > b2.getHeight()) {
                // The square keeps the top-left part: a 400x300 bitmap becomes its left 300x300,
                // and a 300x400 one its top 300x300.
                b2 = Bitmap.createBitmap(b2, 0, 0, b2.getHeight(), b2.getHeight());
            } else if (b2.getWidth() < b2.getHeight()) {
                b2 = Bitmap.createBitmap(b2, 0, 0, b2.getWidth(), b2.getWidth());
            }

            // SCALE
            if (b2.getWidth() != width || b2.getHeight() != width) {
                // Height also comes from the view width, so the result is width by width; with a
                // view 150 px wide, a 300x300 square is scaled to 150x150.
                b2 = Bitmap.createScaledBitmap(b2, width, width, false);
            }
            Bitmap bmOut = Bitmap.createBitmap(b2.getWidth(), b2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvasRound = new Canvas(bmOut);
            Paint paint = new Paint();
            Rect rect = new Rect( 0 , 0 , b2.getWidth() , b2.getHeight());

            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);
            canvasRound.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.WHITE);
            // The white rounded rectangle with 15 px corner radii is the mask, and it must be
            // drawn before the bitmap: SRC_IN then keeps bitmap pixels only where the mask is
            // opaque, so the corners stay transparent.
            canvasRound.drawRoundRect(new RectF(0, 0, b2.getWidth(), b2.getHeight()), 15,15, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvasRound.drawBitmap(b2, rect, rect, paint);

            // draw border
            if(!borderDisabled)
            canvasRound.drawRoundRect(new RectF(0, 0, b2.getWidth(), b2.getHeight()), 15,15, getBorderPaint());
            // The finished square goes at the view's top-left corner; the border stroke is
            // centered on the rectangle edge, so about half of its width fell outside bmOut and is
            // not shown.
            canvas.drawBitmap(bmOut, 0 , 0, null);
        }
    }
}
