/*
 * Fills a RecyclerView with one row per entry of UtilityMenuScreen.categoryicon, showing that icon
 * and the categoryName text at the same index. A tap on a row reaches the caller through
 * ViewHolder.ClickListener, carrying the row's adapter position. The constructor must run before
 * any holder is built, because the holder reads the static mContext and imageSizeUtiliy that it
 * sets.
 */
package com.fenneno.bankmanager;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenneno.utility.FontUtility;
import com.fenneno.utility.ImageSizeUtiliy;
import com.mallow.calldetailsofanynumber.R;

public class AdpterMenuScreen extends SelectableAdapter<AdpterMenuScreen.ViewHolder> {

     /**
      * Static, so the static nested ViewHolder can reach it; each new adapter overwrites the one
      * value they all share.
      */
     private static Activity mContext;
    static RecyclerView mrecyclerView;
    private ViewHolder.ClickListener clickListener;
    /**
     * Overwritten on every bind, so it holds the last position bound, which need not be the row on
     * screen or the one tapped.
     */
    public static int listViewItemType;
    public  static ImageSizeUtiliy imageSizeUtiliy;
    private LayoutInflater mLayoutInflater;


    public AdpterMenuScreen(Activity context, ViewHolder.ClickListener clickListener){
        // Both statics must be set here before onCreateViewHolder runs, since the holder
        // constructor uses them to size its views.
        imageSizeUtiliy = new ImageSizeUtiliy();
        mContext =context;
        this.clickListener = clickListener;
    }

    @Override
    public AdpterMenuScreen.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        mLayoutInflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = mLayoutInflater.inflate(R.layout.menuadpterlayout,viewGroup,false);
        return  new AdpterMenuScreen.ViewHolder(view,clickListener);
    }

    @Override
    public void onBindViewHolder(final AdpterMenuScreen.ViewHolder viewHolder, int i) {

        listViewItemType =i;
        // Position i indexes both arrays, so categoryName needs at least as many entries as
        // categoryicon, or binding throws ArrayIndexOutOfBoundsException.
        viewHolder.categoryImageview.setImageResource(UtilityMenuScreen.categoryicon[i]);
        viewHolder.categoryNameTextview.setText(UtilityMenuScreen.categoryName[i]);

    }

    @Override
    public int getItemCount() {
        // The row count comes from the icon array alone.
        return UtilityMenuScreen.categoryicon.length;
    }


    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener
    {
        ImageView categoryImageview,textureicon;
        TextView categoryNameTextview;
        RelativeLayout rectangellayout,bgicon,mainlayout;

        private ClickListener listener;

        public ViewHolder(View view, ClickListener listener)
        {

            super(view);
            this.listener = listener;
            categoryImageview = view.findViewById(R.id.caticon);
            categoryNameTextview = view.findViewById(R.id.titletextview);
            bgicon = view.findViewById(R.id.bg);
            mainlayout = view.findViewById(R.id.mainlayout2);
            categoryNameTextview.setTypeface(FontUtility.getArialRegular());
            // Sizing runs once per holder rather than once per bind, so recycled rows keep the
            // sizes set when they were created.
            imageSizeUtiliy.MenuscreeIteamSize(mContext,bgicon,categoryImageview);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        public interface ClickListener {
            public  void onItemClicked_Category(int position);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the tap lands
                // during a layout change; the listener receives it as is.
                listener.onItemClicked_Category(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves the long press unconsumed.
            return false;
        }
    }
}
