// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.crucible.spi.services;

import com.atlassian.crucible.spi.data.ReviewData;
import com.atlassian.fisheye.spi.data.SampleRepositories;

import java.util.ArrayList;
import java.util.List;

/** The reviews that hold a changeset, from the review state in the sample repository data. */
public class ReviewService {
    public List<ReviewData> getReviewsForChangeset(String repositoryKey, String csid) {
        List<ReviewData> reviews = new ArrayList<ReviewData>();
        SampleRepositories.Repository rep = SampleRepositories.get().getRepository(repositoryKey);
        SampleRepositories.Changeset cs = rep == null ? null : rep.getChangeset(csid);
        if (cs != null && cs.getReviewId() != null) {
            ReviewData.State state = "reviewed".equals(cs.getReviewState()) ? ReviewData.State.Closed : ReviewData.State.Review;
            reviews.add(new ReviewData(cs.getReviewId(), state));
        }
        return reviews;
    }
}
