/*
 * Bottom sheet that reviews a finished quiz as a grid of answer cells. setupDialog reads the quiz
 * id, title, time and question count from the fragment arguments. It loads the user's saved
 * answers from TinyDB under "<quizId>_user_answers" and writes a header with the count and
 * formatted time. It then hands one ModelQuiz per question to AdapterQuizAnalysis in a five-column
 * grid. Expanding the sheet fully dismisses it.
 */
package com.sp.currentaffairs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sp.currentaffairs.extras.TinyDB;
import com.sp.currentaffairs.model.ModelQuiz;
import com.sp.currentaffairs.quiz.AdapterQuizAnalysis;

import java.util.ArrayList;
import java.util.Locale;

public class SheetQuizReview extends BottomSheetDialogFragment {

    private String quizID,quizTitle;
    private int quizTime,quizQuestions;
    private TextView sheet_quiz_review_quiz_info,sheet_quiz_review_quiz_title;
    private RecyclerView sheet_quiz_review_rv;
    private AdapterQuizAnalysis adapterQuizAnalysis;
    private ArrayList<ModelQuiz> modelBase;
    private ArrayList<String> userSelectedAnswers;
    /**
     * Dismisses the sheet as soon as it reaches the expanded state; slide events are ignored.
     */
    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.sheet_quiz_review, null);
        dialog.setContentView(view);
        // The content view has a parent only after setContentView, so the behaviour lookup must
        // follow it.
        BottomSheetBehavior.from((View) view.getParent()).addBottomSheetCallback(mBottomSheetBehaviorCallback);

        Bundle bundle = getArguments();
        if (bundle!=null) {
            quizID = bundle.getString("quizId");
            quizTitle = bundle.getString("title");
            quizTime = bundle.getInt("quizTime");
            quizQuestions = bundle.getInt("quizQuestions");
        }
        // If no arguments were supplied, quizID is null and string concatenation makes the key
        // "null_user_answers".
        userSelectedAnswers = new TinyDB(getActivity()).getListString(quizID+"_user_answers");

        sheet_quiz_review_rv = dialog.findViewById(R.id.sheet_quiz_review_rv);
        sheet_quiz_review_quiz_info=dialog.findViewById(R.id.sheet_quiz_review_quiz_info);
        sheet_quiz_review_quiz_title=dialog.findViewById(R.id.sheet_quiz_review_quiz_title);

        sheet_quiz_review_quiz_info.setText("Total Questions: "+quizQuestions+"    Total Time: "+convertToSeconds(quizTime));
        sheet_quiz_review_quiz_title.setText(quizTitle);

        modelBase = prepareAnsweredList();

        adapterQuizAnalysis = new AdapterQuizAnalysis(getActivity(),modelBase);

        sheet_quiz_review_rv.setItemViewCacheSize(5);
        sheet_quiz_review_rv.setDrawingCacheEnabled(true);
        sheet_quiz_review_rv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Five cells per row, e.g. 12 questions fill rows of 5, 5 and 2.
        sheet_quiz_review_rv.setLayoutManager(new GridLayoutManager(getActivity(),5));
        sheet_quiz_review_rv.setAdapter(adapterQuizAnalysis);
    }

    /**
     * Builds one model per question carrying only the stored answer at the same index. The saved
     * list must hold at least quizQuestions entries, since get(i) runs for every index below that
     * count. Zero questions give an empty list.
     */
    private ArrayList<ModelQuiz> prepareAnsweredList(){
        ArrayList<ModelQuiz> data = new ArrayList<>();
        for (int i=0;i<quizQuestions;i++){
            ModelQuiz modelQuiz = new ModelQuiz();
            modelQuiz.setQuizAnswered(userSelectedAnswers.get(i));
            data.add(modelQuiz);
        }
        return data;
    }
    /**
     * Formats milliseconds as minutes and seconds with no hour field: 125000 gives 125 s, then
     * "02:05"; 3600000 gives "60:00". Fractions of a second are dropped by integer division.
     */
    private String convertToSeconds(long millis){
        int seconds = (int) (millis / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;

        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
