/*
 * Binds fragment_top.xml: a FrameLayout root holding an error row with retry text, and the song
 * list.
 */
package b.a.a.t0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vt.musicplayero.R;

/**
 * View binding of fragment_top.xml.
 */
public final class FragmentTopBinding implements ViewBinding
{
	public final FrameLayout root;
	public final LinearLayoutCompat lnError;
	public final TextView tvError;
	public final TextView tvRetry;
	public final RecyclerView rcvSongs;

	private FragmentTopBinding(FrameLayout root)
	{
		this.root = root;
		// Each view is looked up once; a missing id leaves its field null.
		this.lnError = root.findViewById(R.id.ln_error);
		this.tvError = root.findViewById(R.id.tv_error);
		this.tvRetry = root.findViewById(R.id.tv_retry);
		this.rcvSongs = root.findViewById(R.id.rcv_songs);
	}

	public static FragmentTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		// Inflating against parent without attaching keeps the XML layout params; attaching is
		// then done by hand when asked.
		View view = inflater.inflate(R.layout.fragment_top, parent, false);
		if (attachToParent)
		{
			// parent must be non-null when attachToParent is true.
			parent.addView(view);
		}
		return new FragmentTopBinding((FrameLayout) view);
	}

	@Override
	public FrameLayout getRoot()
	{
		return root;
	}
}
