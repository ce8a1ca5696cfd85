package com.sp.currentaffairs.model;

/**
 * One question of a quiz, with the answer the user gave.
 */
public class ModelQuiz {

    private String quizAnswered;

    public String getQuizAnswered() {
        return quizAnswered;
    }

    public void setQuizAnswered(String quizAnswered) {
        this.quizAnswered = quizAnswered;
    }
}
