package com.fentalix.rdf.orm;

import com.fentalix.rdf.api.ModelFactory;
import com.fentalix.rdf.api.ValueFactory;
import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

/**
 * Base of the generated factories: holds the type, its implementation and the services that the
 * subclass's setters bind.
 */
public abstract class AbstractOrmFactory<T extends Thing> implements OrmFactory<T>, ValueConverter<T> {

    protected ModelFactory modelFactory;

    protected ValueFactory valueFactory;

    protected ValueConverterRegistry valueConverterRegistry;

    private final Class<T> type;

    private final Class<? extends T> impl;

    protected AbstractOrmFactory(Class<T> type, Class<? extends T> impl) {
        this.type = type;
        this.impl = impl;
    }

    @Override
    public Class<T> getType() {
        return type;
    }

    @Override
    public Class<? extends T> getImpl() {
        return impl;
    }
}
