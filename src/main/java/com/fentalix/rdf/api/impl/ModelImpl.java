/*
 * An in-memory model kept as a hash set of statements, so duplicates collapse by statement
 * equality; add expands its context list into one statement per context, and filter copies the
 * matching statements into a new model.
 */
package com.fentalix.rdf.api.impl;

import com.fentalix.rdf.api.IRI;
import com.fentalix.rdf.api.Model;
import com.fentalix.rdf.api.Resource;
import com.fentalix.rdf.api.Statement;
import com.fentalix.rdf.api.Value;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * A model held in memory as a hash set of statements.
 */
public class ModelImpl extends HashSet<Statement> implements Model {

    @Override
    public boolean add(Resource subject, IRI predicate, Value object, Resource... contexts) {
        boolean changed = false;
        // No contexts gives one statement in the default (null) context; two contexts give two
        // statements.
        for (Resource context : contexts.length == 0 ? new Resource[] { null } : contexts) {
            changed |= add(new StatementImpl(subject, predicate, object, context));
        }
        return changed;
    }

    @Override
    public Model filter(Resource subject, IRI predicate, Value object, Resource... contexts) {
        List<Resource> wanted = Arrays.asList(contexts);
        Model matches = new ModelImpl();
        // Matches go into a new model, so a caller can pass the result to removeAll on this model
        // without removing from the set that removeAll works on.
        for (Statement statement : this) {
            if ((subject == null || subject.equals(statement.getSubject()))
                    && (predicate == null || predicate.equals(statement.getPredicate()))
                    && (object == null || object.equals(statement.getObject()))
                    && (wanted.isEmpty() || wanted.contains(statement.getContext()))) {
                matches.add(statement);
            }
        }
        return matches;
    }
}
