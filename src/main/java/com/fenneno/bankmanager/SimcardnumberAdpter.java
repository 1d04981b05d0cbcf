/*
 * Supplies one row per entry of DataUtility.number(pos), where pos is the category index given by
 * the activity. Each entry is split on "/" and its first two parts fill t1 and t2, while every
 * row's nname shows the same category name. Row taps are forwarded with their adapter position
 * through ViewHolder.ClickListener.
 */
package com.fenneno.bankmanager;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenneno.utility.DataUtility;
import com.mallow.calldetailsofanynumber.R;

public class SimcardnumberAdpter extends SelectableAdapter<SimcardnumberAdpter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Activity mContext;
    private ViewHolder.ClickListener clickListener;
    int provous = 0;
    int pos;

    public SimcardnumberAdpter(Activity context, ViewHolder.ClickListener listener, int pos) {
        mContext = context;
        clickListener = listener;
        this.pos = pos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        getItemViewType(viewType);
        mLayoutInflater = LayoutInflater.from(mContext);
        View itemView = mLayoutInflater.inflate(R.layout.stadium_list_adpter, parent, false);
        return new ViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.nname.setText(UtilityMenuScreen.categoryName[pos]);
        // Each entry needs at least one "/": with none, p has a single element and p[1] throws
        // ArrayIndexOutOfBoundsException. For "A/B/C" only A and B are shown.
        String[] p = DataUtility.number(pos)[position].split("/");
        holder.t1.setText(p[0]);
        holder.t2.setText(p[1]);

    }

    @Override
    public int getItemCount() {
        // The count comes from the same array that onBindViewHolder indexes, so bound positions
        // stay inside it.
        return DataUtility.number(pos).length;
    }


    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView nname, t1, t2;
        private ClickListener listener;


        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            nname = itemView.findViewById(R.id.nname);
            t1 = itemView.findViewById(R.id.t1);
            t2 = itemView.findViewById(R.id.t2);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onNumberClick(getAdapterPosition());

            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false leaves long presses unconsumed.
            return false;
        }


        public interface ClickListener {

            public void onNumberClick(int position);
        }

    }


}
