package io.micronaut.spring.web.bind;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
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

import org.springframework.http.HttpMethod;

/**
 * Bean definition for {@link io.micronaut.spring.web.bind.HttpMethodArgumentBinder}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $HttpMethodArgumentBinder$Definition extends AbstractInitializableBeanDefinitionAndReference<HttpMethodArgumentBinder> {

    public $HttpMethodArgumentBinder$Definition() {
        this(HttpMethodArgumentBinder.class, constructor);
    }

    @SuppressWarnings("unchecked")
    protected $HttpMethodArgumentBinder$Definition(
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
                new Condition[0], new Condition[0],
                failure
        );
    }

    @Override
    @SuppressWarnings("unchecked")
    public HttpMethodArgumentBinder instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return inject(resolutionContext, context, new HttpMethodArgumentBinder());
    }

    @Override
    @SuppressWarnings("unchecked")
    public HttpMethodArgumentBinder inject(
            BeanResolutionContext resolutionContext,
            BeanContext context,
            HttpMethodArgumentBinder bean) {
        return super.inject(resolutionContext, context, bean);
    }

    @Override
    @SuppressWarnings("unchecked")
    public BeanDefinition<HttpMethodArgumentBinder> load() {
        return new $HttpMethodArgumentBinder$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    private static final Throwable failure;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;
    private static Map typeArguments;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo info;
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            // ---- class annotation metadata ------
            Map.of("jakarta.inject.Singleton", Map.of()),
            Map.of("jakarta.inject.Scope", Map.of()),
                Map.of("jakarta.inject.Scope", Map.of()),



            Map.of("io.micronaut.core.annotation.Indexes", Map.of(AnnotationMetadata.VALUE_MEMBER, new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of(AnnotationMetadata.VALUE_MEMBER, loadRequestArgumentBinderClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),

            Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),  // scope
            false
        ,false
            // ---- end of class annotation metadata ----
        );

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
                    HttpMethodArgumentBinder.class,
                    "<init>"
                    , null,
                    null
            );
            typeArguments = Map.of("io.micronaut.core.bind.ArgumentBinder", new Argument[]{Argument.of(HttpMethod.class, "T"), Argument.of(HttpRequest.class, "S", null, new Argument[]{Argument.ofTypeVariable(Object.class, "B")})}, "io.micronaut.core.bind.TypeArgumentBinder", new Argument[]{Argument.of(HttpMethod.class, "T"), Argument.of(HttpRequest.class, "S", null, new Argument[]{Argument.ofTypeVariable(Object.class, "B")})}, "io.micronaut.http.bind.binders.RequestArgumentBinder", new Argument[]{Argument.of(HttpMethod.class, "T")}, "io.micronaut.http.bind.binders.TypedRequestArgumentBinder", new Argument[]{Argument.of(HttpMethod.class, "T")}, "io.micronaut.spring.web.bind.HttpMethodArgumentBinder", new Argument[0]);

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
    }
}
