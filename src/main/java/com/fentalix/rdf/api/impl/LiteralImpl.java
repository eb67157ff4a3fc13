/*
 * A plain literal identified by its label: equality and hash code both follow the label, and it
 * prints in double quotes.
 */
package com.fentalix.rdf.api.impl;

import com.fentalix.rdf.api.Literal;

/**
 * A plain string literal, equal to any literal with the same label.
 */
public class LiteralImpl implements Literal {

    private final String label;

    public LiteralImpl(String label) {
        this.label = label;
    }

    @Override
    public String stringValue() {
        return label;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test is on Literal, so a literal "a" never equals an IRI "a".
        return other instanceof Literal && label.equals(((Literal) other).stringValue());
    }

    @Override
    public int hashCode() {
        return label.hashCode();
    }

    @Override
    public String toString() {
        return "\"" + label + "\"";
    }
}
