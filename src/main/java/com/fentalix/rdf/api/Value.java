package com.fentalix.rdf.api;

/**
 * An RDF value: an IRI, a blank node or a literal.
 */
public interface Value {

    /**
     * @return the IRI string of a resource, or the label of a literal
     */
    String stringValue();
}
