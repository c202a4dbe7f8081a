/*
 * Binds a list of viewers to a RecyclerView, showing at most max rows. Each row uses the platform
 * activity_list_item layout, with the name as its text and the picture loaded by Glide into its
 * icon.
 */
package rahul.viewed.profile;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

public class RecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<FacebookProfileViewers> list;
    int max;

    public RecAdapter(Context context, List<FacebookProfileViewers> list, int max) {
        this.context = context; this.list = list; this.max = max;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.activity_list_item, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FacebookProfileViewers fpv = list.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(fpv.person);
        Glide.with(context).load(fpv.image).into((ImageView) holder.itemView.findViewById(android.R.id.icon));
    }

    @Override
    public int getItemCount() {
        // Caps the count, e.g. 5 viewers with max 3 give 3 rows while 1 viewer with max 3 gives 1,
        // so every bound position stays inside the list.
        return Math.min(list.size(), max);
    }
}
