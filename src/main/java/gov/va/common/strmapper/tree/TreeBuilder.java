/*
 * Turns a class into a node tree by reflection. The class's annotations choose an
 * InstructionFactory, a TypeNode is made for the class, and each annotated field becomes a child
 * node chosen by its type, recursing into nested types and collection elements. The factory is
 * held in a field that every create method reads, so the root step sets it before any child is
 * built, and one builder serves one tree at a time.
 */
package gov.va.common.strmapper.tree;

import gov.va.common.strmapper.ClassUtils;
import gov.va.common.strmapper.annotation.Collection;
import gov.va.common.strmapper.annotation.Condition;
import gov.va.common.strmapper.annotation.CustomFormat;
import gov.va.common.strmapper.annotation.Format;
import gov.va.common.strmapper.annotation.Offset;
import gov.va.common.strmapper.annotation.ProcessSuper;
import gov.va.common.strmapper.code.Handler;
import gov.va.common.strmapper.exception.UnsupportedFieldTypeException;
import gov.va.common.strmapper.format.FormatFactory;
import gov.va.common.strmapper.navigator.AbstractInstructionFactory;
import gov.va.common.strmapper.navigator.InstructionFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * The implementation of the node tree builder.
 * </p>
 *
 */
public class TreeBuilder {
    /**
     * Chosen from the root class's annotations in createRootNode and null until build runs.
     */
    private InstructionFactory instructions;

    /**
     * Builds the node tree for the given class.
     */
    public Node build(Class<?> clazz) {
        return createRootNode(clazz);
    }

    /**
     * Static fields become a StaticNode that is set up like a simple node; TypeNode parsing passes
     * over such nodes, so they take part only in formatting.
     */
    private StaticNode createStaticNode(Field field, Annotations annotations) {
        Annotations fieldAnnotations = new Annotations(field.getAnnotations());

        StaticNode node = new StaticNode(new AssignableField(field));
        // Format and CustomFormat are popped before the instruction is made, so the instruction
        // factory sees the field's remaining annotations without them.
        node.setFormatter(FormatFactory.get(field.getType(), fieldAnnotations.pop(Format.class), fieldAnnotations
                .pop(CustomFormat.class)));

        node.setHandler(getHandler(fieldAnnotations));
        node.setInstruction(instructions.getNodeInstruction(fieldAnnotations));
        return node;
    }

    /**
     * Takes the subject type's declared fields, then each superclass's while the current class
     * carries ProcessSuper with value true, so subclass fields come before parent fields. Each
     * field that yields a node is appended in that order.
     */
    private void processNodes(TypeNode typeNode, Annotations annotations) {
        List<Field> fields = new ArrayList<Field>();

        Class<?> clazz = typeNode.getSubject().getType();

        fields.addAll(Arrays.asList(clazz.getDeclaredFields()));

        Annotations classAnnotations = new Annotations(clazz.getAnnotations());
        boolean processParent = classAnnotations.isPresent(ProcessSuper.class) && classAnnotations.get(ProcessSuper.class).value();

        while (processParent) {
            clazz = clazz.getSuperclass();
            fields.addAll(Arrays.asList(clazz.getDeclaredFields()));

            classAnnotations = new Annotations(clazz.getAnnotations());
            processParent = classAnnotations.isPresent(ProcessSuper.class) && classAnnotations.get(ProcessSuper.class).value();
        }

        for (Field field : fields) {
            Node node = createNode(field, annotations);

            if (node != null) {
                typeNode.addNode(node);
            }
        }
    }

    /**
     * The root gets no handler; its instruction comes from the class's own annotations, which are
     * also passed down as the context for its fields.
     */
    private TypeNode createRootNode(Class<?> clazz) {
        Annotations classAnnotations = new Annotations(clazz.getAnnotations());
        instructions = AbstractInstructionFactory.get(classAnnotations);

        TypeNode typeNode = new TypeNode(new AssignableObject(clazz));
        typeNode.setInstruction(instructions.getNodeInstruction(classAnnotations));

        processNodes(typeNode, classAnnotations);
        return typeNode;
    }

    private TypeNode createTypeNode(Field field, Annotations annotations) {
        Annotations fieldAnnotations = new Annotations(field.getAnnotations());

        TypeNode typeNode = new TypeNode(new AssignableField(field));
        typeNode.setInstruction(instructions.getNodeInstruction(fieldAnnotations));
        typeNode.setHandler(getHandler(fieldAnnotations));

        // The enclosing annotations, not this field's own, are passed on to the nested fields.
        processNodes(typeNode, annotations);
        return typeNode;
    }

    /**
     * Used for collection elements: no instruction is set here, because the caller assigns the
     * element instruction afterwards.
     */
    private TypeNode createTypeNode(Class<?> clazz, Annotations annotations) {
        TypeNode typeNode = new TypeNode(new AssignableObject(clazz));
        typeNode.setHandler(getHandler(annotations));

        processNodes(typeNode, annotations);
        return typeNode;
    }

    /**
     * Pops Condition so the same annotation set cannot supply a handler twice, and instantiates
     * the class named by its value.
     */
    private Handler getHandler(Annotations annotations) {
        /* Create the handler in case it's needed */
        if (annotations.isPresent(Condition.class)) {
            return (Handler) ClassUtils.getInstance(annotations.pop(Condition.class).value());
        }

        return null;
    }

    /**
     * Builds a node that reads or writes capacity entries through one element node; when parsing,
     * the field accessor creates the collection from the annotation's implementation class.
     */
    private AbstractNode createCollectionNode(Field field, Annotations annotations) {
        Annotations fieldAnnotations = new Annotations(field.getAnnotations());
        Collection collection = fieldAnnotations.pop(Collection.class);

        CollectionNode node = new CollectionNode(new AssignableField(field, collection.implementation()),
                collection.capacity(), collection.processEmpty());

        node.setHandler(getHandler(fieldAnnotations));
        node.setInstruction(instructions.getCollectionInstruction(fieldAnnotations));

        // The element type is the first generic argument of the field's declared type, for example
        // String for List<String>; it decides between a simple element node and a nested TypeNode.
        Class<?> clazz = ClassUtils.getFirstGenericType(field.getGenericType());
        AbstractNode childNode = null;

        // Condition was already popped for the collection node, so the element node built here
        // finds none.
        if (FormatFactory.isFormattable(clazz)) {
            childNode = createSimpleNode(clazz, fieldAnnotations);
        }
        else {
            childNode = createTypeNode(clazz, fieldAnnotations);
        }

        childNode.setInstruction(instructions.getCollectionElementInstruction(fieldAnnotations));
        node.setNode(childNode);

        return node;
    }

    private AbstractNode createSimpleNode(Field field, Annotations annotations) {
        Annotations fieldAnnotations = new Annotations(field.getAnnotations());
        SimpleNode node = new SimpleNode(new AssignableField(field));
        node.setFormatter(FormatFactory.get(field.getType(), fieldAnnotations.pop(Format.class), fieldAnnotations
                .pop(CustomFormat.class)));

        node.setHandler(getHandler(fieldAnnotations));
        node.setInstruction(instructions.getNodeInstruction(fieldAnnotations));
        return node;
    }

    private AbstractNode createSimpleNode(Class<?> clazz, Annotations annotations) {
        SimpleNode node = new SimpleNode(new AssignableObject(clazz));
        node.setFormatter(FormatFactory.get(clazz, annotations.pop(Format.class), annotations.pop(CustomFormat.class)));
        node.setHandler(getHandler(annotations));
        return node;
    }

    /**
     * Tests the node kind in a fixed order: collection types first, then static fields, then
     * formattable or custom-formatted types; anything else becomes a nested TypeNode.
     */
    private AbstractNode createNode(Field field, Annotations annotations) {
        if (field.getDeclaredAnnotations().length == 0) {
            /* If no annotation declared, ignore this field */
            return null;
        }

        /* Create the annotations manager for the field */
        Annotations fieldAnnotations = new Annotations(field.getDeclaredAnnotations());

        if (!fieldAnnotations.isPresent(Offset.class)) {
            /* If no offset constraint is declared, ignore this field */
            return null;
        }

        if (java.util.Collection.class.isAssignableFrom(field.getType())) {
            /* Create collection node */
            return createCollectionNode(field, annotations);

        }
        else if (Modifier.isStatic(field.getModifiers())) {
            /* Create a static simple node */
            if (!FormatFactory.isFormattable(field.getType()) && !fieldAnnotations.isPresent(CustomFormat.class)) {
                // A static field is never turned into a nested type, so it must be formattable or
                // carry CustomFormat.
                throw new UnsupportedFieldTypeException(ClassUtils.getName(field));
            }

            return createStaticNode(field, annotations);

        }
        else if (FormatFactory.isFormattable(field.getType()) || fieldAnnotations.isPresent(CustomFormat.class)) {
            /* Create simple node */
            return createSimpleNode(field, annotations);

        }
        else {
            /* Create type node */
            return createTypeNode(field, annotations);
        }
    }
}
