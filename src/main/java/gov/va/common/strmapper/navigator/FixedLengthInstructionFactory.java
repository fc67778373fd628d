/*
 * Builds fixed-length instructions from annotations. The alignment and pad character from the
 * Fixed annotation act as the default, and a Processing annotation on an element overrides them
 * for that element.
 */
package gov.va.common.strmapper.navigator;

import gov.va.common.strmapper.annotation.Align;
import gov.va.common.strmapper.annotation.Fixed;
import gov.va.common.strmapper.annotation.Processing;
import gov.va.common.strmapper.tree.Annotations;

public class FixedLengthInstructionFactory extends AbstractInstructionFactory {

    /**
     * Copies alignment and pad character from a Processing annotation.
     */
    protected class ProcessingInstruction {
        Align align;
        char paddCharacter;

        ProcessingInstruction(Processing processingAnnotation) {
            this.align = processingAnnotation.align();
            this.paddCharacter = processingAnnotation.paddCharacter();
        }
    }

    /**
     * The default from the Fixed annotation, reused for each element that has no Processing
     * annotation of its own.
     */
    private ProcessingInstruction processing;


    public FixedLengthInstructionFactory(Fixed annotation) {
        this.processing = new ProcessingInstruction(annotation.value());
    }

    protected ProcessingInstruction getProcessing(Annotations as) {
        if (as.isPresent(Processing.class)) {
            // The element's own Processing annotation wins over the default.
            return new ProcessingInstruction(as.pop(Processing.class));
        }

        return processing;
    }

    @Override
    public Instruction getNodeInstruction(Annotations as) {
        ProcessingInstruction i = getProcessing(as);

        return new FixedLengthInstruction(getOffset(as),
                getLength(as),
                i.align,
                i.paddCharacter);
    }

    @Override
    public Instruction getCollectionElementInstruction(Annotations as) {
        ProcessingInstruction i = getProcessing(as);

        // The offset is 0, so set leaves the base unchanged; the element's position then comes
        // from next advancing by each length.
        return new FixedLengthInstruction(0,
                getLength(as),
                i.align,
                i.paddCharacter);
    }

}
