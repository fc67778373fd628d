import gov.va.common.strmapper.annotation.Align;
import gov.va.common.strmapper.annotation.Fixed;
import gov.va.common.strmapper.annotation.Length;
import gov.va.common.strmapper.annotation.Offset;
import gov.va.common.strmapper.annotation.Processing;
import gov.va.common.strmapper.cache.DefaultCacheImplementation;
import gov.va.common.strmapper.processor.Processor;

/**
 * Parses a fixed-length record into an object and formats the object back.
 */
public class Example {
	/**
	 * A record: a name in 10 characters, then an age in 3, right aligned and padded with zeros.
	 */
	@Fixed
	public static class Customer {
		@Offset(0) @Length(10) public String name;
		@Offset(10) @Length(3) @Processing(align = Align.RIGHT, paddCharacter = '0') public int age;

		@Override
		public String toString() {
			return "Customer[name=" + name + ", age=" + age + "]";
		}
	}

	/**
	 * Runs the example.
	 *
	 * @param args
	 *            not used
	 */
	public static void main(String[] args) {
		Processor processor = new Processor(new DefaultCacheImplementation());

		Customer customer = processor.parse(Customer.class, "Ann Lee   042");
		System.out.println(customer);

		customer.age = 43;
		System.out.println("[" + processor.format(customer) + "]");
	}
}
