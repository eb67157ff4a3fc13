/*
 * Component that lets the ORM layer turn RDF resources into ApplicationSetting objects.
 * getExisting wraps a resource in ApplicationSettingImpl only when the model types it as
 * ApplicationSetting, and getTypeIRI and getParentTypeIRIs build their IRIs with the injected
 * value factory. The three reference setters fill fields inherited from AbstractOrmFactory, so
 * setValueFactory must run before getTypeIRI or getExisting is used.
 */
package com.fentalix.preference.api.ontologies;

import aQute.bnd.annotation.component.Component;
import aQute.bnd.annotation.component.Reference;

import com.fentalix.rdf.api.IRI;
import com.fentalix.rdf.api.Model;
import com.fentalix.rdf.api.ModelFactory;
import com.fentalix.rdf.api.Resource;
import com.fentalix.rdf.api.ValueFactory;
import com.fentalix.rdf.orm.AbstractOrmFactory;
import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

@Component( provide = { OrmFactory.class, ValueConverter.class, ApplicationSettingFactory.class } )
public class ApplicationSettingFactory extends AbstractOrmFactory<ApplicationSetting> {

    public ApplicationSettingFactory() {
        super(ApplicationSetting.class, ApplicationSettingImpl.class);
    }

    public Optional<ApplicationSetting> getExisting(Resource resource, Model model, ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {

        // The caller's value factory builds rdf:type, but getTypeIRI uses the injected one. The
        // filter needs an exact ApplicationSetting type, so a resource typed only as Setting gives
        // an empty result.
        Model types = model.filter(resource, valueFactory.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), getTypeIRI());

        if (types.isEmpty()) {
            return Optional.empty();
        } else {
            // The wrapper gets the caller's full model, not the filtered types.
            return Optional.of(new ApplicationSettingImpl(resource , model, valueFactory, valueConverterRegistry));
        }
      }

    public IRI getTypeIRI() {
        return valueFactory.createIRI("http://fentalix.com/ontologies/preference#ApplicationSetting");
      }

    public Set<IRI> getParentTypeIRIs() {
        Set<IRI> parents = new HashSet<>();
        parents.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
	parents.add(valueFactory.createIRI("http://fentalix.com/ontologies/preference#Setting"));
        return parents;
      }

    @Reference
    public void setModelFactory(ModelFactory mf) {
        modelFactory = mf;
      }

    @Reference
    public void setValueFactory(ValueFactory vf) {
        valueFactory = vf;
      }

    @Reference
    public void setValueConverterRegistry(ValueConverterRegistry vcr) {
        valueConverterRegistry = vcr;
      }
}
