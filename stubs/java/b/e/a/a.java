// Stand-in for Skeleton (ethanhua): RecyclerView skeleton screen and its builder.
package b.e.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class a {
    private static final int ROWS = 8;

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final RecyclerView.Adapter<?> skeletonAdapter;

    a(b_2 builder) {
        this.recyclerView = builder.recyclerView;
        this.actualAdapter = builder.a;
        this.skeletonAdapter = new SkeletonAdapter(builder.e);
    }

    // Shows the skeleton rows.
    public void b() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    // Hides the skeleton: the real adapter is put back.
    public void a() {
        recyclerView.setAdapter(actualAdapter);
    }

    public static class b_2 {
        public RecyclerView.Adapter<?> a;
        public int e;
        private final RecyclerView recyclerView;

        public b_2(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        // Builds the skeleton screen and shows it.
        public a a() {
            a screen = new a(this);
            screen.b();
            return screen;
        }
    }

    private static final class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutRes;

        SkeletonAdapter(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated bare, with no shimmer, while the library's skeleton shimmers them
            // by default.
            View row = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // Always eight rows, where the library's builder takes a count through count().
            return ROWS;
        }
    }
}
