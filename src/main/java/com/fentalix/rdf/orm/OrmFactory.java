package com.fentalix.rdf.orm;

import com.fentalix.rdf.api.IRI;
import com.fentalix.rdf.api.Model;
import com.fentalix.rdf.api.Resource;
import com.fentalix.rdf.api.ValueFactory;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.Optional;
import java.util.Set;

/**
 * Finds the objects of one ontology type in a model.
 */
public interface OrmFactory<T extends Thing> {

    /**
     * @return the object over the model, if the resource has an rdf:type triple with this type
     */
    Optional<T> getExisting(Resource resource, Model model, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry);

    IRI getTypeIRI();

    Set<IRI> getParentTypeIRIs();

    Class<T> getType();

    Class<? extends T> getImpl();
}
