package com.cenqua.crucible.view;

import com.cenqua.crucible.model.Project;
import com.cenqua.crucible.model.Review;

import java.util.Calendar;
import java.util.Date;

/** A review as its pages show it: the review, its project and the values computed from its dates. */
public class ReviewDO {
    /** Working days before the due date that a new reminder is set to. */
    static final int DEFAULT_REMINDER_DAYS = 1;

    private final Review review;

    public ReviewDO(Review review) {
        this.review = review;
    }

    public Review getReview() {
        return review;
    }

    /** The review's project, or null when it names none the program holds. */
    public Project getProjectDO() {
        return review.getProject();
    }

    /**
     * How many working days (Monday to Friday) the reminder date lies before the due date; the
     * default when the review has no reminder or no due date.
     */
    public int getReminderDaysBefore() {
        Date reminder = review.getReminderDate(), due = review.getDueDate();
        if (reminder == null || due == null) {
            return DEFAULT_REMINDER_DAYS;
        }
        return workingDaysBetween(reminder, due);
    }

    /** Working days after from, up to and including to (0 when to is not after from). */
    static int workingDaysBetween(Date from, Date to) {
        Calendar day = Calendar.getInstance();
        day.setTime(from);
        Calendar end = Calendar.getInstance();
        end.setTime(to);
        int days = 0;
        day.add(Calendar.DAY_OF_MONTH, 1);
        while (!day.after(end)) {
            int dow = day.get(Calendar.DAY_OF_WEEK);
            if (dow != Calendar.SATURDAY && dow != Calendar.SUNDAY) {
                days++;
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
