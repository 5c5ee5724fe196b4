/*
 * Groups question-answer pairs under a titled header, with colour and title resource ids, a
 * description and a show-more flag.
 */
package com.jalrevio.mastermind.bean

data class ChatHeadQuestionBean(
    var titleRes: Int,
    var backgroundColorRes: Int,
    var title: String,
    var desc: String,
    var questionList: MutableList<QuestionBean>,
    var showMore:Boolean
) {

    data class QuestionBean(
        var question: String,
        var answer: String
    )
}
