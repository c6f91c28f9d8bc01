/*
 * Binds a list of strings to a RecyclerView with one inflated detail_row per item. The holder
 * keeps the row's TextView, so binding only sets text. The list is kept by reference, not copied,
 * so callers that change it later must notify the adapter themselves.
 */
package app.core.common.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.truecallerid.R;

import java.util.List;

/** Shows each line as one row. */
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.Holder> {
    private final Context context;
    private final List<String> lines;

    public DetailAdapter(Context context, List<String> lines) {
        this.context = context;
        this.lines = lines;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires detail_row's root view to be a TextView; any other root fails here
        // with a ClassCastException.
        return new Holder((TextView) LayoutInflater.from(context).inflate(R.layout.detail_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position comes from the RecyclerView and stays below getItemCount, so get does not
        // run past the end of the list.
        holder.text.setText(lines.get(position));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
