/*
 * Represents a polynomial whose coefficients are ReedSolomonField elements stored highest degree
 * first, with add, scale, multiply, multiply-by-monomial, long division and evaluation. The
 * constructor strips leading zeros, so the first stored coefficient is nonzero except in the zero
 * polynomial, which is stored as {0}; isZero and getDegree depend on that. Each operation that
 * combines two polynomials requires equal fields and builds its result through the constructor, so
 * results stay normalized.
 */
package unnamed;

public final class GfPolynomial {
   public final ReedSolomonField field;
   public final int[] coefficients;

   public GfPolynomial(ReedSolomonField field, int[] coefficients) {
      if (coefficients.length == 0) {
         DecoderErrors.throwIllegalArgument();
         throw null;
      } else {
         this.field = field;
         int length = coefficients.length;
         // Example: {0, 0, 3, 1} gives firstNonZero 2 and is stored as {3, 1}, while {0, 0, 0}
         // runs firstNonZero to length and becomes {0}.
         if (length > 1 && coefficients[0] == 0) {
            // Skip leading zero coefficients.
            int firstNonZero;
            for(firstNonZero = 1; firstNonZero < length && coefficients[firstNonZero] == 0; ++firstNonZero) {
            }

            if (firstNonZero == length) {
               this.coefficients = new int[]{0};
            } else {
               this.coefficients = new int[length - firstNonZero];
               System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
         } else {
            // A single coefficient or a nonzero leading one needs no trimming, so the caller's
            // array is kept as is and later writes to it change this polynomial.
            this.coefficients = coefficients;
         }

      }
   }

   public GfPolynomial add(GfPolynomial other) {
      if (this.field.equals(other.field)) {
         if (this.isZero()) {
            return other;
         } else if (other.isZero()) {
            return this;
         } else {
            int[] larger = this.coefficients;
            int[] smaller = other.coefficients;
            // With equal lengths the other polynomial's array is taken as larger; the sum is the
            // same either way.
            if (larger.length <= smaller.length) {
               larger = smaller;
               smaller = this.coefficients;
            }

            int[] sum = new int[larger.length];
            // Terms only the longer polynomial has are copied unchanged; e.g. lengths 4 and 2 give
            // lengthDiff 2, so sum[0] and sum[1] come from larger and sum[2] and sum[3] combine
            // both.
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);

            for(int i = lengthDiff; i < larger.length; ++i) {
               sum[i] = ReedSolomonField.addOrSubtract(smaller[i - lengthDiff], larger[i]);
            }

            // Equal-length leading terms can cancel, so the constructor re-trims the sum.
            return new GfPolynomial(this.field, sum);
         }
      } else {
         ErrorHelper.throwIllegalArgument("GenericGFPolys do not have same GenericGF field");
         return null;
      }
   }

   /**
    * Long division returning {quotient, remainder}: each pass cancels the remainder's leading term
    * by adding the divisor shifted by degreeDifference and scaled, which relies on addOrSubtract
    * serving as subtraction, and it stops once the remainder's degree is below the divisor's or
    * the remainder is zero.
    */
   public GfPolynomial[] divide(GfPolynomial other) {
      if (this.field.equals(other.field)) {
         if (other.isZero()) {
            ErrorHelper.throwIllegalArgument("Divide by 0");
            return null;
         } else {
            GfPolynomial quotient = this.field.getZero();
            int denominatorLeadingTerm = other.coefficient(other.getDegree());
            // The divisor's leading coefficient is inverted once, so each step needs only a
            // multiply to find its scale.
            int inverseDenominatorLeadingTerm = this.field.inverse(denominatorLeadingTerm);

            GfPolynomial remainder;
            GfPolynomial term;
            for(remainder = this; remainder.getDegree() >= other.getDegree() && !remainder.isZero(); remainder = remainder.add(term)) {
               int degreeDifference = remainder.getDegree() - other.getDegree();
               int scale = this.field.multiply(remainder.coefficient(remainder.getDegree()), inverseDenominatorLeadingTerm);
               term = other.multiplyByMonomial(degreeDifference, scale);
               quotient = quotient.add(this.field.buildMonomial(degreeDifference, scale));
            }

            return new GfPolynomial[]{quotient, remainder};
         }
      } else {
         ErrorHelper.throwIllegalArgument("GenericGFPolys do not have same GenericGF field");
         return null;
      }
   }

   /**
    * At 0 only the constant term survives, so it is read directly without touching the other
    * coefficients.
    */
   public int evaluateAt(int a) {
      int result;
      if (a == 0) {
         result = this.coefficient(0);
      } else {
         int[] coefficients = this.coefficients;
         int size = coefficients.length;
         if (a == 1) {
            // At 1 the value is the sum of all coefficients.
            result = 0;

            for(int i = 0; i < size; ++i) {
               result = ReedSolomonField.addOrSubtract(result, coefficients[i]);
            }
         } else {
            // Horner's method.
            result = coefficients[0];

            for(int i = 1; i < size; ++i) {
               result = ReedSolomonField.addOrSubtract(this.field.multiply(a, result), this.coefficients[i]);
            }
         }
      }

      return result;
   }

   /**
    * Degree 0 is the last array element; a degree above getDegree gives a negative index and
    * throws ArrayIndexOutOfBoundsException.
    */
   public int coefficient(int degree) {
      int[] coefficients = this.coefficients;
      return coefficients[coefficients.length - 1 - degree];
   }

   public int[] getCoefficients() {
      return this.coefficients;
   }

   public int getDegree() {
      return this.coefficients.length - 1;
   }

   /**
    * Checking only the first element is enough because the constructor leaves a leading zero only
    * in {0}.
    */
   public boolean isZero() {
      return this.coefficients[0] == 0;
   }

   public GfPolynomial scale(int scalar) {
      if (scalar == 0) {
         return this.field.getZero();
      } else if (scalar == 1) {
         return this;
      } else {
         int size = this.coefficients.length;
         int[] product = new int[size];

         for(int i = 0; i < size; ++i) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
         }

         return new GfPolynomial(this.field, product);
      }
   }

   /**
    * Because both arrays are highest degree first, index i + j collects every pair of terms whose
    * degrees add to the same power; lengths 2 and 3 give 4 coefficients, degree 3.
    */
   public GfPolynomial multiply(GfPolynomial other) {
      if (this.field.equals(other.field)) {
         if (!this.isZero() && !other.isZero()) {
            int[] aCoefficients = this.coefficients;
            int aLength = aCoefficients.length;
            int[] bCoefficients = other.coefficients;
            int bLength = bCoefficients.length;
            int[] product = new int[aLength + bLength - 1];

            for(int i = 0; i < aLength; ++i) {
               int aCoefficient = aCoefficients[i];

               for(int j = 0; j < bLength; ++j) {
                  int index = i + j;
                  product[index] = ReedSolomonField.addOrSubtract(product[index], this.field.multiply(aCoefficient, bCoefficients[j]));
               }
            }

            return new GfPolynomial(this.field, product);
         } else {
            return this.field.getZero();
         }
      } else {
         ErrorHelper.throwIllegalArgument("GenericGFPolys do not have same GenericGF field");
         return null;
      }
   }

   /**
    * Appending degree trailing zeros raises every power by degree; e.g. {a, b} with degree 2 and
    * coefficient c becomes {a*c, b*c, 0, 0}.
    */
   public GfPolynomial multiplyByMonomial(int degree, int coefficient) {
      if (degree < 0) {
         DecoderErrors.throwIllegalArgument();
         return null;
      } else if (coefficient == 0) {
         return this.field.getZero();
      } else {
         int size = this.coefficients.length;
         int[] product = new int[degree + size];

         for(int i = 0; i < size; ++i) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
         }

         return new GfPolynomial(this.field, product);
      }
   }

   /**
    * Terms are written from highest degree down, each nonzero coefficient as a power of a via
    * field.log; a coefficient of 1 is omitted except on the constant term, and a zero polynomial
    * yields an empty string.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(this.getDegree() * 8);

      for(int degree = this.getDegree(); degree >= 0; --degree) {
         int coefficient = this.coefficient(degree);
         if (coefficient != 0) {
            if (coefficient < 0) {
               builder.append(" - ");
               coefficient = -coefficient;
            } else if (builder.length() > 0) {
               builder.append(" + ");
            }

            if (degree == 0 || coefficient != 1) {
               int alphaPower = this.field.log(coefficient);
               if (alphaPower == 0) {
                  builder.append('1');
               } else if (alphaPower == 1) {
                  builder.append('a');
               } else {
                  builder.append("a^");
                  builder.append(alphaPower);
               }
            }

            if (degree != 0) {
               if (degree == 1) {
                  builder.append('x');
               } else {
                  builder.append("x^");
                  builder.append(degree);
               }
            }
         }
      }

      return builder.toString();
   }
}
