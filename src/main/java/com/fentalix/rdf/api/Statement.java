package com.fentalix.rdf.api;

/**
 * One triple of a Model, with the context it stands in, or null for the default context.
 */
public interface Statement {

    Resource getSubject();

    IRI getPredicate();

    Value getObject();

    Resource getContext();
}
