// Stand-in for html-textview (not served here): loads the images of an HTML text over HTTP on a background
// thread, puts each into its placeholder drawable, and redraws the TextView when one arrives.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView container;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(source);
                if (bitmap == null) {
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        BitmapDrawable d = new BitmapDrawable(container.getResources(), bitmap);
                        d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        urlDrawable.drawable = d;
                        container.setText(container.getText());
                        container.invalidate();
                    }
                });
            }
        }, "HtmlHttpImageGetter").start();
        return urlDrawable;
    }

    private static Bitmap fetch(String source) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Placeholder that draws the loaded image once it is there. */
    static class UrlDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
