package com.fentalix.rdf.api;

/**
 * A resource named by an IRI; made with ValueFactory.createIRI.
 */
public interface IRI extends Resource {

}
