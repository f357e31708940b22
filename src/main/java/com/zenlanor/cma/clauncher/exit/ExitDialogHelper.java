/*
 * Builds and shows a square exit dialog whose side is 97% of the screen width. It has a quit
 * button that closes the dialog and finishes the activity, and a button that opens a store search
 * for themes. showExitDialog inflates the layout and gives both listeners the same dialog and
 * context. It then shows the dialog, sizes its window, sets the content and records a show event.
 */
package com.zenlanor.cma.clauncher.exit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.statistics.StatisticsUtils;

import xiaomi.mi.max2.redmi.note.redmi4.note4.redmi4a.mi4.mi.max.mi5.redmi3s.mi6.theme.launcher.R;

public final class ExitDialogHelper {

    /**
     * 显示一个退出对话框
     *
     * @param context Activity or Application content
     */
    public static void showExitDialog(final Context context) {
        AlertDialog exitDialog = new AlertDialog.Builder(context).create();

        View contentView = View.inflate(context, R.layout.exit_dialog, null);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        ImageView iv_background = contentView.findViewById(R.id.iv_background);
        TextView exit = contentView.findViewById(R.id.bt_quit);
        TextView getMoreTheme = contentView.findViewById(R.id.bt_get_more_theme);

        // The image is half the dialog's side, with the cast applied before the integer division.
        // For a width of 1080 pixels: 0.97 × 1080 = 1047.6, cast to 1047, then 1047 / 2 = 523.
        iv_background.getLayoutParams().height = (int) (0.97f * screenWidth) / 2;
        exit.setOnClickListener(new QuitClickListener(exitDialog, context));
        getMoreTheme.setOnClickListener(new ThemeClickListener(exitDialog, context));

        // The window is sized and given its content only after show(). The dialog builds its own
        // layout while showing, so setting these earlier would let that layout replace them.
        exitDialog.show();
        final Window window = exitDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Width and height are the same value, so the dialog is square (1047 by 1047 for a
        // 1080-pixel screen).
        params.width = (int) (0.97f * screenWidth);
        params.height = (int) (0.97f * screenWidth);
        window.setAttributes(params);

        exitDialog.setContentView(contentView);
        StatisticsUtils.recordEvent("more_dialog_new", "show", context.getPackageName());
    }

    private static final class ScreenUtils {
        static int getScreenWidth(Context context) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }
    }

    private static final class QuitClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final Context context;

        QuitClickListener(AlertDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            ((Activity) context).finish();
        }
    }

    private static final class ThemeClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final Context context;

        ThemeClickListener(AlertDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // A market URI asks an app store on the device to run a search for "theme".
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=theme")));
        }
    }
}
