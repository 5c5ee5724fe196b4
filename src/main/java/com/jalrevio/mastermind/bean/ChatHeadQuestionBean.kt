package com.jalrevio.mastermind.bean

/**
 * questionList is mutable, so entries can be added or removed in place.
 */
data class ChatHeadQuestionBean(
    var titleRes: Int,
    var backgroundColorRes: Int,
    var title: String,
    var desc: String,
    var questionList: MutableList<QuestionBea>,
    var showMore:Boolean
) {

    data class QuestionBea(
        var question: String,
        var answer: String
    )
}
