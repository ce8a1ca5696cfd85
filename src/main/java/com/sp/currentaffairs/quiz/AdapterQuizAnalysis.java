/*
 * Shows each ModelQuiz of a list as one RecyclerView cell that holds the question number and the
 * recorded answer. The inflated layout root is the cell itself, and onBindViewHolder casts it to
 * TextView, so item_quiz_analysis must have a TextView at its root.
 */
package com.sp.currentaffairs.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.currentaffairs.R;
import com.sp.currentaffairs.model.ModelQuiz;

import java.util.ArrayList;

/**
 * One cell per question: its number, from 1, above the answer the user gave.
 */
public class AdapterQuizAnalysis extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Kept by reference, not copied: the item count and texts follow the caller's list.
     */
    private final ArrayList<ModelQuiz> data;

    public AdapterQuizAnalysis(Context context, ArrayList<ModelQuiz> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quiz_analysis, parent, false)) {
        };
    }

    /**
     * Position 0 with answer "A" gives "1\nA"; a null answer prints as "null".
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText((position + 1) + "\n" + data.get(position).getQuizAnswered());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
