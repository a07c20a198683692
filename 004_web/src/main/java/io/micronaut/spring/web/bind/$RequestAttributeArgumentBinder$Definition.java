package io.micronaut.spring.web.bind;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.bind.binders.RequestArgumentBinder;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.web.bind.annotation.RequestAttribute;

/**
 * Bean definition for {@link io.micronaut.spring.web.bind.RequestAttributeArgumentBinder}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $RequestAttributeArgumentBinder$Definition extends AbstractInitializableBeanDefinitionAndReference<RequestAttributeArgumentBinder> {

    public $RequestAttributeArgumentBinder$Definition() {
        this(RequestAttributeArgumentBinder.class, constructor);
    }

    @SuppressWarnings("unchecked")
    protected $RequestAttributeArgumentBinder$Definition(
            Class type,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
                type,
                constructor,
                $ANNOTATION_METADATA,
            null,
            null,
            null,
            null,
                typeArguments,
                info,
                preConditions, postConditions,
                failure
        );
    }

    @Override
    @SuppressWarnings("unchecked")
    public RequestAttributeArgumentBinder instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return inject(resolutionContext, context, new RequestAttributeArgumentBinder());
    }

    @Override
    @SuppressWarnings("unchecked")
    public RequestAttributeArgumentBinder inject(
            BeanResolutionContext resolutionContext,
            BeanContext context,
            RequestAttributeArgumentBinder bean) {
        return super.inject(resolutionContext, context, bean);
    }

    @Override
    @SuppressWarnings("unchecked")
    public BeanDefinition<RequestAttributeArgumentBinder> load() {
        return new $RequestAttributeArgumentBinder$Definition();
    }

    private static final Throwable failure;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;
    private static Map typeArguments;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo info;
    private static final Condition[] preConditions;
    private static final Condition[] postConditions;

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            // ---- class annotation metadata ------
            Map.of("io.micronaut.context.annotation.Requirements", Map.of(AnnotationMetadata.VALUE_MEMBER, new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{loadRequestAttributeClass()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
            Map.of("jakarta.inject.Scope", Map.of()),
                Map.of("jakarta.inject.Scope", Map.of()),



            Map.of("io.micronaut.context.annotation.Requirements", Map.of(AnnotationMetadata.VALUE_MEMBER, new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{loadRequestAttributeClass()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of(AnnotationMetadata.VALUE_MEMBER, new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of(AnnotationMetadata.VALUE_MEMBER, loadRequestArgumentBinderClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),

            Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),  // scope
            false
        ,false
            // ---- end of class annotation metadata ----
        );

    static AnnotationClassValue loadRequestAttributeClass() {
        try {
            return new AnnotationClassValue(RequestAttribute.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("org.springframework.web.bind.annotation.RequestAttribute");
        }
    }

    static AnnotationClassValue loadRequestArgumentBinderClass() {
        try {
            return new AnnotationClassValue(RequestArgumentBinder.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.bind.binders.RequestArgumentBinder");
        }
    }



    static {
        Throwable failure0 = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
                    RequestAttributeArgumentBinder.class,
                    "<init>"
                    , null,
                    null
            );
            typeArguments = Map.of("io.micronaut.core.bind.ArgumentBinder", new Argument[]{Argument.of(Object.class, "T"), Argument.of(HttpRequest.class, "S", null, new Argument[]{Argument.ofTypeVariable(Object.class, "B")})}, "io.micronaut.core.bind.annotation.AnnotatedArgumentBinder", new Argument[]{Argument.of(RequestAttribute.class, "A"), Argument.of(Object.class, "T"), Argument.of(HttpRequest.class, "S", null, new Argument[]{Argument.ofTypeVariable(Object.class, "B")})}, "io.micronaut.http.bind.binders.AnnotatedRequestArgumentBinder", new Argument[]{Argument.of(RequestAttribute.class, "A"), Argument.of(Object.class, "T")}, "io.micronaut.http.bind.binders.RequestArgumentBinder", new Argument[]{Argument.of(Object.class, "T")}, "io.micronaut.spring.web.bind.RequestAttributeArgumentBinder", new Argument[0]);

        } catch (Throwable e) {
            failure0 = e;
            constructor = null;
            typeArguments = null;
        }
        failure = failure0;
        info = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
                Optional.of("jakarta.inject.Singleton"),
                false,
                false,
                true,
                false
            ,false
            ,false
                ,false
                ,false
        );
        preConditions = new Condition[] {
      new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{loadRequestAttributeClass()}),
};
        postConditions = new Condition[0];
    }
}
