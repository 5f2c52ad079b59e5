package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's alert dialog: a framework AlertDialog, built by b.a.
 */
public class b extends android.app.AlertDialog {

    b(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The builder: each call sets up the dialog that b() gives and c() shows. A button with a null
     * listener only dismisses the dialog.
     */
    public static class a {

        private final b dialog;

        public a(Context context) {
            this(context, 0);
        }

        public a(Context context, int theme) {
            dialog = new b(context, theme);
        }

        public a a(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public a b(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        public a a(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public a a(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        public a b(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        public b b() {
            return dialog;
        }

        public b c() {
            dialog.show();
            return dialog;
        }
    }
}
