/*
 * Shares state across the tag's calls: doStartTag builds the iterator and binds the first item,
 * each doAfterBody flushes the buffered body and binds the next item, and doEndTag puts var back
 * as it was before the tag.
 */
package com.cenqua.fisheye.web.tags;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Renders its body once for each of items (a collection, array, iterator or map), with the item
 * bound to the page attribute var, and writes sep between the bodies (not before the first nor
 * after the last). Nothing is written for no items.
 */
public class JoinTag extends BodyTagSupport {
    private Object items;
    private String var;
    private String sep = "";
    private Iterator<?> it;
    /**
     * The page attribute var held before the tag started; doEndTag restores it, or removes var
     * when this is null.
     */
    private Object saved;

    public void setItems(Object items) {
        this.items = items;
    }

    public void setVar(String var) {
        this.var = var;
    }

    public void setSep(String sep) {
        this.sep = sep == null ? "" : sep;
    }

    public int doStartTag() throws JspException {
        it = iterator(items);
        // Read before next() binds the first item, which would overwrite it.
        saved = var == null ? null : pageContext.getAttribute(var);
        if (!it.hasNext()) {
            return SKIP_BODY;
        }
        next();
        return EVAL_BODY_BUFFERED;
    }

    public int doAfterBody() throws JspException {
        try {
            // The body is buffered, so it is copied to the enclosing writer and then cleared;
            // otherwise the next pass would repeat the earlier output.
            bodyContent.writeOut(getPreviousOut());
            bodyContent.clearBody();
            if (!it.hasNext()) {
                return SKIP_BODY;
            }
            // Written only once another item is known to exist, so no separator follows the last
            // body.
            getPreviousOut().write(sep);
        } catch (IOException e) {
            throw new JspException(e);
        }
        next();
        return EVAL_BODY_AGAIN;
    }

    public int doEndTag() throws JspException {
        if (var != null) {
            if (saved == null) {
                pageContext.removeAttribute(var);
            } else {
                pageContext.setAttribute(var, saved);
            }
        }
        it = null;
        saved = null;
        return EVAL_PAGE;
    }

    private void next() {
        Object item = it.next();
        if (var != null) {
            pageContext.setAttribute(var, item);
        }
    }

    /**
     * A value of no listed kind becomes a single item, so a String renders the body once. An int[]
     * is not an Object[], so it is also one item.
     */
    static Iterator<?> iterator(Object items) {
        if (items == null) {
            return Collections.emptyIterator();
        } else if (items instanceof Iterable) {
            return ((Iterable<?>) items).iterator();
        } else if (items instanceof Map) {
            return ((Map<?, ?>) items).entrySet().iterator();
        } else if (items instanceof Object[]) {
            return Arrays.asList((Object[]) items).iterator();
        } else if (items instanceof Iterator) {
            return (Iterator<?>) items;
        }
        return Collections.singleton(items).iterator();
    }
}
