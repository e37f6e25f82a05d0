/*
 * Lists categories as cards, each with three actions. Tapping the card opens the item screen for
 * that category. The delete icon removes the category from the database and reports the row to a
 * listener. The get icon shows a random item of the category in a dialog. The context and database
 * helper are taken when holders are created, so the click handlers rely on onCreateViewHolder
 * having run. The caller's inflater is used only for the dialog.
 */
package com.Garvino.ChooseForMe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class Adabter_Category  extends RecyclerView.Adapter<Adabter_Category.CategoryViewHolder>{
    List<Class_Category> CategoryList;
    Context context;

    /**
     * Optional. When it is null, deleting still changes the database but nothing refreshes the
     * list.
     */
    OnItemClickListener mlistener;
    DbHelper mDBHelper;
    LayoutInflater inflater;
    /**
     * The listener decides how the list is refreshed after a delete. The adapter never changes
     * CategoryList itself.
     */
    public void SetOnItemClickListener(OnItemClickListener listener){
        mlistener = listener;
    }
    public interface OnItemClickListener{
        void onDeleteClick(int position);
    }

    Adabter_Category(List<Class_Category> catList , LayoutInflater inflater){
        this.CategoryList = catList ;
        this.inflater = inflater;
    }
    @Override
    public int getItemCount() {
        return CategoryList .size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_category, viewGroup, false);
        CategoryViewHolder cvh = new CategoryViewHolder(v);
        // Used later to start activities, show toasts and build dialogs from the click handlers.
        context=viewGroup.getContext();
        // Created once and shared by every holder.
        if (mDBHelper == null)
            mDBHelper = new DbHelper(context);
        return cvh;
    }

    @Override
    public void onBindViewHolder( final CategoryViewHolder svh, final int index) {

        svh.Title.setText(CategoryList.get(index).Title);

        // Each handler reads CategoryList at the index this holder was bound with.
        svh.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Activity_Add_Items.class);
                Bundle b = new Bundle();
                // These keys match what Activity_Add_Items reads. The id travels as a String and
                // is parsed there.
                b.putString("id_Cat",CategoryList.get(index).Id);
                b.putString("Title",CategoryList.get(index).Title);
                intent.putExtras(b);
                context.startActivity(intent);
            }
        });


        svh.Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mDBHelper.Delete_Cat(CategoryList.get(index).Id);
                    if (mlistener != null) {
                        // The position is taken at click time. NO_POSITION means the holder no
                        // longer maps to a row, so no callback is sent.
                        int position = svh.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            mlistener.onDeleteClick(position);
                        }
                    }
            }
        });
        svh.Get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Only a result that differs from the literal compared here opens the dialog.
            // Otherwise a toast is shown.
            if(mDBHelper.Select_Item_Rand(CategoryList.get(index).Id)!="8888"){
                alertDialogDemo(mDBHelper.Select_Item_Rand(CategoryList.get(index).Id));
            }else {
                Toast.makeText(context, "Sorry Nothing To Show", Toast.LENGTH_LONG).show();
            }

            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView Title;
        ImageView Delete,Get;

        CategoryViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cardview);
            Title = itemView.findViewById(R.id.Title);
            Delete = itemView.findViewById(R.id.Delete);
            Get = itemView.findViewById(R.id.Get);
        }
    }

    /**
     * Shows the given item text in a custom dialog inflated with the stored inflater. Its Cancel
     * button dismisses it.
     */
    void alertDialogDemo( String c) {
        final AlertDialog dialog = new AlertDialog
                .Builder(context)
                .create();
        final View dialogView = inflater.inflate(R.layout.sub_alert_message, null);
        final TextView MsgTitle = dialogView.findViewById(R.id.MsgTitle);
        final TextView MsgContent = dialogView.findViewById(R.id.MsgContent);
        Button btnCancel = dialogView.findViewById(R.id.buttonCancel);
        try {
            MsgTitle.setText(R.string.chosenItem);
            MsgContent.setText(c);

        } catch (Exception e) {
            Log.w("Mine", "Error is :" + e.getMessage());
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(dialogView);
        dialog.show();
    }
}
