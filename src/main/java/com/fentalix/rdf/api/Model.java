package com.fentalix.rdf.api;

import java.util.Set;

/**
 * A set of statements; made with ModelFactory.createModel.
 */
public interface Model extends Set<Statement> {

    /**
     * Adds the statement to each given context, or to the default context when none is given.
     *
     * @return true if the model changed
     */
    boolean add(Resource subject, IRI predicate, Value object, Resource... contexts);

    /**
     * Selects the statements that match; a null subject, predicate or object matches any, and no
     * contexts match every context.
     *
     * @return a new model holding the matching statements
     */
    Model filter(Resource subject, IRI predicate, Value object, Resource... contexts);
}
