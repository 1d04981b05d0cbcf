package com.fenneno.bankmanager;

import android.support.v7.widget.RecyclerView;

/**
 * Base of the screens' list adapters.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
