/*
 * An IRI value whose identity is its string: equality and hash code both come from it, so an
 * IRIImpl equals any IRI with the same string, and it prints in angle brackets.
 */
package com.fentalix.rdf.api.impl;

import com.fentalix.rdf.api.IRI;

/**
 * An IRI, equal to any IRI with the same string.
 */
public class IRIImpl implements IRI {

    private final String iri;

    public IRIImpl(String iri) {
        this.iri = iri;
    }

    @Override
    public String stringValue() {
        return iri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IRI && iri.equals(((IRI) other).stringValue());
    }

    @Override
    public int hashCode() {
        return iri.hashCode();
    }

    @Override
    public String toString() {
        return "<" + iri + ">";
    }
}
