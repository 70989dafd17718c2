// Stand-in for the mail server outside the program: it keeps and logs each message it is given and sends nothing.
package com.atlassian.fecru.mail;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/** The messages handed over for sending, oldest first. */
public final class MailService {
    private static final Logger LOG = Logger.getLogger(MailService.class);
    private static final MailService INSTANCE = new MailService();

    private final List<Message> sent = new ArrayList<Message>();

    public static MailService get() {
        return INSTANCE;
    }

    public synchronized void send(String to, String subject, String body) {
        sent.add(new Message(to, body));
        LOG.info("mail to " + to + ": " + subject + "\n" + body);
    }

    public synchronized List<Message> getSent() {
        return new ArrayList<Message>(sent);
    }

    /** One message as it would have been sent. */
    public static final class Message {
        private final String to;
        private final String body;

        Message(String to, String body) {
            this.to = to;
            this.body = body;
        }

        public String getTo() {
            return to;
        }

        public String getBody() {
            return body;
        }
    }
}
