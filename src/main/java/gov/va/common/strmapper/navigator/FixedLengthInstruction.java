package gov.va.common.strmapper.navigator;

import gov.va.common.strmapper.annotation.Align;

/**
 * Instruction for fixed-length data: adds the alignment and the padd
 * character of the field to its offset and length.
 */
class FixedLengthInstruction extends GeneralInstruction {
    final Align align;

    final char paddCharacter;

    FixedLengthInstruction(int offset, int length, Align align, char paddCharacter) {
        super(offset, length);
        this.align = align;
        this.paddCharacter = paddCharacter;
    }
}
