/*
 * Base activity that builds its content from a view binding the subclass supplies, then hands
 * setup to init.
 */
package app.main.core.ui.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Activity whose content view is the root of the binding made by inflateBinding; init runs once
 * the content view is set.
 */
public abstract class BaseBindingActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The binding is not stored here, so a subclass that needs its views must keep what its
		// inflateBinding returns.
		setContentView(inflateBinding(getLayoutInflater()).getRoot());
		// init follows setContentView, so the views are already attached.
		init();
	}

	public abstract void init();

	public abstract int getLayoutId();

	public abstract ViewBinding inflateBinding(LayoutInflater inflater);

	public abstract AppCompatImageView getStartIcon();

	public abstract AppCompatImageView getEndIcon();
}
