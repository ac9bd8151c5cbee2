/*
 * A title-less dialog whose whole content is a spinning progress bar.
 */
package b.a.a.w0;

import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Non-cancelable dialog showing an indeterminate spinner.
 */
public final class LoadingDialog extends AppCompatDialog
{
	public LoadingDialog(Context context)
	{
		super(context);
		// Must come before setContentView, because window features cannot be requested after
		// content is set.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		ProgressBar progressBar = new ProgressBar(context);
		progressBar.setIndeterminate(true);
		setContentView(progressBar);
		setCancelable(false);
	}
}
