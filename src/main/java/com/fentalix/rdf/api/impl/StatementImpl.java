/*
 * An immutable statement of subject, predicate, object and context whose equality and hash code
 * cover all four, so a model's hash set can hold the same triple once per context.
 */
package com.fentalix.rdf.api.impl;

import com.fentalix.rdf.api.IRI;
import com.fentalix.rdf.api.Resource;
import com.fentalix.rdf.api.Statement;
import com.fentalix.rdf.api.Value;

import java.util.Objects;

/**
 * A statement, equal to another with the same subject, predicate, object and context.
 */
public class StatementImpl implements Statement {

    private final Resource subject;
    private final IRI predicate;
    private final Value object;
    /**
     * Null stands for the default context; equals compares it with Objects.equals, while the other
     * three parts are dereferenced there and must be non-null.
     */
    private final Resource context;

    public StatementImpl(Resource subject, IRI predicate, Value object, Resource context) {
        this.subject = subject;
        this.predicate = predicate;
        this.object = object;
        this.context = context;
    }

    @Override
    public Resource getSubject() {
        return subject;
    }

    @Override
    public IRI getPredicate() {
        return predicate;
    }

    @Override
    public Value getObject() {
        return object;
    }

    @Override
    public Resource getContext() {
        return context;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Statement)) {
            return false;
        }
        Statement statement = (Statement) other;
        // Each part is compared through its own equals, so two statements match when their IRIs
        // and literals agree in kind and string value.
        return subject.equals(statement.getSubject()) && predicate.equals(statement.getPredicate())
                && object.equals(statement.getObject()) && Objects.equals(context, statement.getContext());
    }

    @Override
    public int hashCode() {
        return Objects.hash(subject, predicate, object, context);
    }
}
