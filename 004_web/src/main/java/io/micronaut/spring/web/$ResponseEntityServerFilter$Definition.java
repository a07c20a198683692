package io.micronaut.spring.web;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The bean definition class for {@link ResponseEntityServerFilter}.
 *
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ResponseEntityServerFilter$Definition extends AbstractInitializableBeanDefinitionAndReference<ResponseEntityServerFilter> {
    private static Throwable $FAILURE;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    public static final AnnotationMetadata $ANNOTATION_METADATA;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    @Override
    public ResponseEntityServerFilter instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return this.inject(resolutionContext, context, new ResponseEntityServerFilter());
    }

    @Override
    public ResponseEntityServerFilter inject(
            BeanResolutionContext resolutionContext,
            BeanContext context,
            ResponseEntityServerFilter instance) {
        return super.inject(resolutionContext, context, instance);
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    static AnnotationClassValue filterClass() {
        try {
            return new AnnotationClassValue(io.micronaut.http.annotation.Filter.class);
        } catch (Throwable ignore) {
            // ignore
        }
        return new AnnotationClassValue("io.micronaut.http.annotation.Filter");
    }

    /**
     * Default constructor.
     */
    public $ResponseEntityServerFilter$Definition() {
        this(io.micronaut.spring.web.ResponseEntityServerFilter.class, $CONSTRUCTOR);
    }

    /**
     * Constructor with passed arguments.
     *
     * @param type The bean type
     * @param constructor The constructor
     */
    protected $ResponseEntityServerFilter$Definition(Class type, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(type, constructor, $ResponseEntityServerFilter$Definition.$ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    @Override
    public BeanDefinition load() {
        return new $ResponseEntityServerFilter$Definition();
    }

    static {
        try{
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
                    io.micronaut.spring.web.ResponseEntityServerFilter.class,
        "<init>",
                null,
                null
            );
        } catch(Throwable e) {
            $FAILURE = e;
            $CONSTRUCTOR = null;
        }
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(            Map.of("io.micronaut.http.annotation.Filter",
            Map.of("value", new String[]{"/**"}))
            ,
            Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of())
        ,
            Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of())
        ,
        Map.of("io.micronaut.http.annotation.Filter",
            Map.of("value", new String[]{"/**"}))
        ,
    Map.of("jakarta.inject.Scope",
            List.of("jakarta.inject.Singleton"),
    "jakarta.inject.Singleton",
            List.of("io.micronaut.http.annotation.Filter"))
        ,
    false, 
    false
            );
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
    Optional.of("jakarta.inject.Singleton"),
    false,
    false,
    true,
    false,
    false,
    false,
    false,
    false);
        DefaultAnnotationMetadata.registerAnnotationDefaults(
                filterClass(),
                Map.of("excludeServiceId", new String[0], "methods", new String[0], "patternStyle", "ANT", "patterns", new String[0], "serviceId", new String[0], "value", new String[0])
        );
    }
}
