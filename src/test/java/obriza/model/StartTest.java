/*
 * Runs the example's main with no arguments, so all four defaults apply, and captures standard
 * output. It then checks the printed listings for the sample price, its descriptions, its
 * conversion and the price the example adds and changes. System.out is restored in finally even
 * when main throws.
 */
package obriza.model;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void exampleAddsAPriceAndPrintsTheConvertedPrices() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // The example is found by name and invoked reflectively. The cast to Object passes the
            // empty array as main's single argument rather than spreading it as varargs.
            Class.forName("VendorPriceExample").getMethod("main", String[].class)
                .invoke(null, (Object)new String[0]);
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        assertTrue(text.contains("ItmId=BOLT-8 ItmUom=BOX ItmPrice=120"), text);
        assertTrue(text.contains("TransItmDesc=Steel bolt 8 mm TransItmUomBsDesc=Numbers"), text);
        assertTrue(text.contains("TransCurrConvFctr=80 TransPriceBsCurr=9600 TransPriceBsCurrBsUnit=800"), text);
        // This line is the price the example inserted at 240 and then updated to 180.
        assertTrue(text.contains("EoId=101 ItmId=WIRE-2 ItmUom=MTR ItmPrice=180"), text);
    }
}
