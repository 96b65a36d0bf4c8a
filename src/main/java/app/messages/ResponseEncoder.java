/*
 * Renders one payload object into a TextWriter, with the integer kind choosing how the payload is
 * cast and written. Most kinds cast the payload to a specific reply type and call its write method
 * with the shared DefaultContext.CONTEXT. Kind 0 defers to the message's own writeTo, kind 1
 * writes a plain string, and kind 13 writes its text inline. The pair is fixed at construction, so
 * the payload's runtime type must match its kind, and a mismatch throws ClassCastException only
 * when writeTo is called. Any kind outside 0 to 28 is treated as a fare request.
 */
package app.messages;

import java.io.Serializable;

import app.response.ResponseMessage;

import app.api.ReplyA;
import app.api.ReplyC;
import app.api.ReplyD;
import app.api.ReplyE;
import app.api.ReplyG;
import app.api.ReplyH;
import app.api.ReplyI;
import app.api.ReplyJ;
import app.api.ReplyK;
import app.api.ReplyL;
import app.api.ReplyN;
import app.api.ReplyO;
import app.api.FareRequest;
import app.api.ReplyBb;
import app.api.ReplyDd;
import app.api.ReplyFf;
import app.api.ReplyGg;
import app.api.ReplyEe;
import app.api.ReplyHh;
import app.api.ReplyIi;
import app.api.ReplyKk;
import app.api.ReplyLl;
import app.api.ReplyMm;
import app.api.ReplyRr;
import app.api.DeletePaymentAccountResponse;
import app.api.PaymentAccountResult;
import app.api.ReplyVv;
import app.api.ReplyYy;
import app.api.ReplyZz;

import app.context.DefaultContext;

import app.writing.WriteContext;

import app.text.Formattable;
import text.format.TextWriter;

public final class ResponseEncoder implements Formattable {
    /**
     * Held only as Serializable, and each kind casts it to the type it needs when writing.
     */
    public final Serializable payload;
    /**
     * Decides the branch in writeTo, and the constructor never checks it against the payload.
     */
    public final int kind;

    public ResponseEncoder(int kind, Serializable payload) {
        this.kind = kind;
        this.payload = payload;
    }


    @Override
    public final void writeTo(TextWriter writer) {
        // The cases are not in numeric order: 0 to 2 sit near the end, just before the default.
        switch (kind){
            case 3:
                // Each reply-type case reads the same shared context and passes it along with the
                // writer; the context is not stored on this object.
                WriteContext context = DefaultContext.CONTEXT;
                ((ReplyDd) payload).write(writer, context);
                break;
            case 4:
                WriteContext context1 = DefaultContext.CONTEXT;
                ((ReplyEe) payload).write(writer, context1);
                break;
            case 5:
                WriteContext context2 = DefaultContext.CONTEXT;
                ((ReplyFf) payload).write(writer, context2);
                break;
            case 6:
                WriteContext context3 = DefaultContext.CONTEXT;
                ((ReplyGg) payload).write(writer, context3);
                break;
            case 7:
                WriteContext context4 = DefaultContext.CONTEXT;
                ((ReplyHh) payload).write(writer, context4);
                break;
            case 8:
                WriteContext context5 = DefaultContext.CONTEXT;
                ((ReplyIi) payload).write(writer, context5);
                break;
            case 9:
                WriteContext context6 = DefaultContext.CONTEXT;
                ((ReplyKk) payload).write(writer, context6);
                break;
            case 10:
                WriteContext context7 = DefaultContext.CONTEXT;
                ((ReplyLl) payload).write(writer, context7);
                break;
            case 11:
                WriteContext context8= DefaultContext.CONTEXT;
                ((ReplyMm) payload).write(writer, context8);
                break;
            case 12:
                WriteContext context9 = DefaultContext.CONTEXT;
                ((ReplyRr) payload).write(writer, context9);
                break;
            case 13:
                // Kind 13 builds its text by hand: for a result r the output is
                // ApiDeletePaymentAccountResponse{result*=…} with writeValue's rendering of r in
                // place of the dots.
                DeletePaymentAccountResponse response = (DeletePaymentAccountResponse) payload;
                writer.writeString("ApiDeletePaymentAccountResponse{");
                PaymentAccountResult result = response.result;
                // The field label goes straight into the writer's builder, while the braces and
                // the equals sign go through writeString.
                writer.builder.append("result*");
                writer.writeString("=");
                writer.writeValue(result);
                writer.writeString("}");
                break;
            case 14:
                WriteContext context10 = DefaultContext.CONTEXT;
                ((ReplyVv) payload).write(writer, context10);
                break;
            case 15:
                WriteContext context11 = DefaultContext.CONTEXT;
                ((ReplyYy) payload).write(writer, context11);
                break;
            case 16:
                WriteContext context12 = DefaultContext.CONTEXT;
                ((ReplyZz) payload).write(writer, context12);
                break;
            case 17:
                WriteContext context13 = DefaultContext.CONTEXT;
                ((ReplyA) payload).write(writer, context13);
                break;
            case 18:
                WriteContext context14 = DefaultContext.CONTEXT;
                ((ReplyC) payload).write(writer, context14);
                break;
            case 19:
                WriteContext context15 = DefaultContext.CONTEXT;
                ((ReplyD) payload).write(writer, context15);
                break;
            case 20:
                WriteContext context16 = DefaultContext.CONTEXT;
                ((ReplyE) payload).write(writer, context16);
                break;
            case 21:
                WriteContext context17 = DefaultContext.CONTEXT;
                ((ReplyG) payload).write(writer, context17);
                break;
            case 22:
                WriteContext context18 = DefaultContext.CONTEXT;
                ((ReplyH) payload).write(writer, context18);
                break;
            case 23:
                WriteContext context19 = DefaultContext.CONTEXT;
                ((ReplyI) payload).write(writer, context19);
                break;
            case 24:
                WriteContext context20 = DefaultContext.CONTEXT;
                ((ReplyJ) payload).write(writer, context20);
                break;
            case 25:
                WriteContext context21 = DefaultContext.CONTEXT;
                ((ReplyK) payload).write(writer, context21);
                break;
            case 26:
                WriteContext context22 = DefaultContext.CONTEXT;
                ((ReplyL) payload).write(writer, context22);
                break;
            case 27:
                WriteContext context23 = DefaultContext.CONTEXT;
                ((ReplyN) payload).write(writer, context23);
                break;
            case 28:
                WriteContext context24 = DefaultContext.CONTEXT;
                ((ReplyO) payload).write(writer, context24);
                break;
            // Kind 0 lets the message format itself, with no context passed.
            case 0:
                ((ResponseMessage) payload).writeTo(writer);
                break;
            case 1:
                // Kind 1 expects a String payload and writes it as is.
                writer.writeString((String) payload);
                break;
            case 2:
                WriteContext context25 = DefaultContext.CONTEXT;
                ((ReplyBb) payload).write(writer, context25);
                break;
            default:
                // Every kind without its own case, such as 29 or a negative number, lands here and
                // casts the payload to FareRequest.
                WriteContext context26 = DefaultContext.CONTEXT;
                ((FareRequest) payload).write(writer, context26);
        }
    }
}
