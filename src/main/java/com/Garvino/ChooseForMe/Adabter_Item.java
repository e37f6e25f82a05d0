/*
 * Lists the items of one category as cards with a delete icon. Deleting removes the row through a
 * helper built on the first holder creation. It then passes the holder's current position to the
 * listener, which the item screen uses to reload. The adapter never edits ItemList itself.
 */
package com.Garvino.ChooseForMe;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class Adabter_Item extends RecyclerView.Adapter<Adabter_Item.ItemViewHolder>{
    List<Class_Item> ItemList;
    Context context;

    OnItemClickListener mlistener;
    DbHelper mDBHelper;

    public void SetOnItemClickListener(OnItemClickListener listener){
        mlistener = listener;
    }
    public interface OnItemClickListener{
        void onDeleteClick(int position);
    }

    /**
     * Keeps the given list as it is. The item screen reloads by creating a new adapter, not
     * through this one.
     */
    Adabter_Item(List<Class_Item> ItemList ){
        this.ItemList = ItemList ;
        Log.w("Mine","in adabter");
    }
    @Override
    public int getItemCount() {
        return ItemList .size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_item, viewGroup, false);
        ItemViewHolder cvh = new ItemViewHolder(v);
        // Captured to build the database helper, which is made once and shared by every holder.
        context=viewGroup.getContext();
        if (mDBHelper == null)
            mDBHelper = new DbHelper(context);
        return cvh;
    }

    @Override
    public void onBindViewHolder( final ItemViewHolder holder, final int index) {

        holder.Title.setText(ItemList.get(index).Title);


        holder.Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index captured when the holder was bound picks the row to delete.
                mDBHelper.Delete_Item(ItemList.get(index).Id);
                if (mlistener != null) {
                    // NO_POSITION means the holder no longer maps to a row, so the listener is
                    // skipped.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mlistener.onDeleteClick(position);
                    }
                }
            }
        });

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView Title;
        ImageView Delete;

        ItemViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cardview);
            Title = itemView.findViewById(R.id.Title);
            Delete = itemView.findViewById(R.id.Delete);
        }
    }
}
