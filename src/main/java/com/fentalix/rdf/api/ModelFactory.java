package com.fentalix.rdf.api;

/**
 * Makes empty models.
 */
public interface ModelFactory {

    Model createModel();
}
