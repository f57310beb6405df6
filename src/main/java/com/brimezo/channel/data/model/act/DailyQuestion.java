/*
 * Groups daily-question data into three nested holders, Question, Answer and User, made only of
 * public fields with no logic; object fields such as content and option stay null until something
 * assigns them.
 */
package com.brimezo.channel.data.model.act;

import java.util.List;

public class DailyQuestion {

    public Question question;
    public Answer answer;
    public User  user;

    public static class Question {
        public String question_id;
        public String  content;
        public int level;
        public String  knowledge_points;
        public int  answer_num;
        public int  answer_error_num;
        public String  erro_rate;
        public int  option_type;
        public List<String> option;
    }

    public static class Answer {
        public int answerd;
        public int user_option;
        public int correct_answer;
        public int  is_correct;
        public String analysis;
    }

    public static class User {
        public int  success;
        public int  level;
    }
}
