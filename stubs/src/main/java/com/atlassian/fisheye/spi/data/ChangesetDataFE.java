// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.fisheye.spi.data;

import java.util.Date;
import java.util.List;

/** A changeset and the file revisions it made. */
public class ChangesetDataFE {
    private final String csid;
    private final String author;
    private final String comment;
    private final Date date;
    private final List<FileRevisionDataFE> revisions;

    public ChangesetDataFE(String csid, String author, String comment, Date date, List<FileRevisionDataFE> revisions) {
        this.csid = csid;
        this.author = author;
        this.comment = comment;
        this.date = date;
        this.revisions = revisions;
    }

    public String getCsid() { return csid; }
    public String getAuthor() { return author; }
    public String getComment() { return comment; }
    public Date getDate() { return date; }
    public List<FileRevisionDataFE> getRevisions() { return revisions; }
}
