/*
 * A RecyclerView adapter over its own song list; callers fill it with submitSongs, empty it with
 * clear or reset, and set the three click callbacks as public fields.
 */
package b.a.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.data.model.Song;
import app.core.data.model.SongList;

import com.vt.musicplayero.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Song rows of item_song.xml. The row whose mediaId is ID_SHOW_MORE_SONG shows "Show more" and
 * reports its taps to onTrendingClick; every other row reports to onItemClick and, through its
 * options view (shown only while onOptionsClick is set), to onOptionsClick.
 */
public final class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongViewHolder>
{
	public static final String ID_SHOW_MORE_SONG = "ID_SHOW_MORE_SONG";

	/**
	 * Owned here: submitSongs copies elements in, so later changes to a submitted list do not
	 * show.
	 */
	private final List<Song> songs = new ArrayList<>();

	public Function2<Integer, Song, Unit> onItemClick;
	public Function3<View, Integer, Song, Unit> onOptionsClick;
	public Function2<Integer, Song, Unit> onTrendingClick;

	public void clear()
	{
		songs.clear();
		notifyDataSetChanged();
	}

	public void reset()
	{
		clear();
	}

	public void submitSongs(SongList newSongs)
	{
		// Appends rather than replaces: submitting a, b then c shows a, b, c; call clear first to
		// replace.
		songs.addAll(newSongs);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount()
	{
		return songs.size();
	}

	@Override
	public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Not attached here; RecyclerView adds the row itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false);
		return new SongViewHolder(view);
	}

	@Override
	public void onBindViewHolder(SongViewHolder holder, final int position)
	{
		final Song song = songs.get(position);
		// The sentinel row is found by mediaId alone, wherever it sits in the list.
		final boolean showMore = ID_SHOW_MORE_SONG.equals(song.getMediaId());
		// Rows are recycled, so every view is set again on each bind.
		if (showMore)
		{
			holder.tvTitle.setText(R.string.show_more);
		}
		else
		{
			holder.tvTitle.setText(song.getTitle());
		}
		holder.tvArtist.setText(song.getArtist());
		holder.tvArtist.setVisibility(showMore ? View.GONE : View.VISIBLE);
		// Options stay hidden on the show-more row and whenever no options callback is set at bind
		// time.
		holder.tvOptions.setVisibility(showMore || onOptionsClick == null ? View.GONE : View.VISIBLE);
		holder.itemView.setOnClickListener(v -> {
			// Callbacks are read at tap time, so a callback set after binding still takes effect,
			// and a null one ignores the tap.
			Function2<Integer, Song, Unit> callback = showMore ? onTrendingClick : onItemClick;
			if (callback != null)
			{
				// position is the one captured at bind; every change calls notifyDataSetChanged,
				// which rebinds rows, so it stays current.
				callback.invoke(position, song);
			}
		});
		holder.tvOptions.setOnClickListener(v -> {
			if (onOptionsClick != null)
			{
				onOptionsClick.invoke(v, position, song);
			}
		});
	}

	public static final class SongViewHolder extends RecyclerView.ViewHolder
	{
		final TextView tvTitle;
		final TextView tvArtist;
		final TextView tvOptions;

		SongViewHolder(View itemView)
		{
			super(itemView);
			tvTitle = itemView.findViewById(R.id.tv_title);
			tvArtist = itemView.findViewById(R.id.tv_artist);
			tvOptions = itemView.findViewById(R.id.tv_options);
		}
	}
}
