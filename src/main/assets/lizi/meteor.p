meteor
- Duration -
lowMin: 2000.0
lowMax: 2000.0
- Options -
continuous: true
- Image Path -
meteor.png
