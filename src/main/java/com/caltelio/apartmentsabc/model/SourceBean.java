/*
 * Wraps a list of SourceB entries, each a string id paired with a name, exposed through plain
 * getters and setters.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class SourceBean {
    /**
     * Null until setSource runs; the setter keeps the caller's list reference rather than copying
     * it.
     */
    private List<SourceB> source;

    public List<SourceB> getSource() {
        return source;
    }

    public void setSource(List<SourceB> source) {
        this.source = source;
    }

    public static class SourceB {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
